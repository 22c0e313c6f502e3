/*
 * Registers a toggle key and the radar HUD on the client. The key is checked at the end of every
 * client tick, and each press flips the shared ModConfig.enabled flag. MobRadarHud reads that flag
 * on every HUD render, so a toggle takes effect on the next frame drawn.
 */
package prisara.locatorbarmob;

import prisara.locatorbarmob.client.MobRadarHud;
import prisara.locatorbarmob.config.ModConfig;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.class_2561;
import net.minecraft.class_304;
import net.minecraft.class_3675;

@Environment(EnvType.CLIENT)
public class LocatorBarMobClient implements ClientModInitializer {
    /**
     * Assigned once in onInitializeClient and read later by the tick listener, which only runs
     * after registration has finished.
     */
    private static class_304 toggleRadarKeyBinding;

    @Override
    public void onInitializeClient() {
        // Keybind: Key 'R' (82)
        toggleRadarKeyBinding = KeyBindingHelper.registerKeyBinding(new class_304(
                "key.locatorbarmob.toggle",
                class_3675.class_307.field_1668,
                82,
                class_304.class_11900.field_62556));

        // Handle keypresses
        ClientTickEvents.END_CLIENT_TICK.register(client -> {
            // The loop runs for as long as the binding reports a press, so several presses within
            // one tick each flip the flag, and an even number of them leaves it unchanged.
            while (toggleRadarKeyBinding.method_1436()) {
                ModConfig.enabled = !ModConfig.enabled;
                // With no player loaded, as on the title screen, the flag still flips but no
                // feedback message can be shown.
                if (client.field_1724 != null) {
                    client.field_1724.method_7353(class_2561.method_43469("message.locatorbarmob.toggled",
                            ModConfig.enabled ? "ON" : "OFF"), true);
                }
            }
        });

        // Render HUD
        HudRenderCallback.EVENT.register(new MobRadarHud());
    }
}
