package prisara.locatorbarmob;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertInstanceOf;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import prisara.locatorbarmob.client.MobRadarHud;
import prisara.locatorbarmob.config.ModConfig;

import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.fabricmc.loader.Launcher;
import net.minecraft.class_2561;
import net.minecraft.class_304;

class LocatorBarMobClientTest {
    private Launcher launcher;

    @BeforeAll
    static void loadMod() throws Exception {
        Launcher.loadMod();
    }

    @BeforeEach
    void startClient() {
        ModConfig.enabled = true;
        launcher = new Launcher();
    }

    @Test
    void entrypointsRegisterKeyTickHandlerAndRadar() {
        class_304 key = KeyBindingHelper.BINDINGS.get(0);
        assertEquals(List.of(82), KeyBindingHelper.BINDINGS.stream().map(binding -> binding.code).toList());
        assertEquals(1, ClientTickEvents.END_CLIENT_TICK.handlers.size());
        assertInstanceOf(MobRadarHud.class, HudRenderCallback.EVENT.handlers.get(0));
        assertEquals(1, HudRenderCallback.EVENT.handlers.size());
        assertEquals("Toggle Mob Radar", class_2561.method_43469(key.translationKey).toString());
        assertEquals("Mob Radar: ON", class_2561.method_43469("message.locatorbarmob.toggled", "ON").toString());
    }

    @Test
    void eachPressTogglesWithItsMessage() throws Exception {
        launcher.run("player Steve 0 64 0");
        launcher.run("press R");
        assertEquals(List.of("overlay: Mob Radar: OFF"), launcher.run("tick"));
        assertFalse(ModConfig.enabled);
        launcher.run("press R");
        assertEquals(List.of("overlay: Mob Radar: ON"), launcher.run("tick"));
        assertTrue(ModConfig.enabled);
    }

    @Test
    void twoPressesInOneTickCancelOut() throws Exception {
        launcher.run("player Steve 0 64 0");
        launcher.run("press R");
        launcher.run("press R");
        assertEquals(2, launcher.run("tick").size());
        assertTrue(ModConfig.enabled);
        assertEquals(List.of(), launcher.run("tick"));
    }

    @Test
    void withNoPlayerTheFlagStillFlips() throws Exception {
        launcher.run("press R");
        launcher.run("tick");
        assertFalse(ModConfig.enabled);
    }
}
