// Stands in for Fabric Loader and the game client: loads the mod named by fabric.mod.json and runs a world script.
package net.fabricmc.loader;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

import net.fabricmc.api.ClientModInitializer;
import net.fabricmc.api.ModInitializer;
import net.fabricmc.fabric.api.client.event.lifecycle.v1.ClientTickEvents;
import net.fabricmc.fabric.api.client.keybinding.v1.KeyBindingHelper;
import net.fabricmc.fabric.api.client.rendering.v1.HudRenderCallback;
import net.minecraft.SkinServer;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_1510;
import net.minecraft.class_1528;
import net.minecraft.class_1571;
import net.minecraft.class_1588;
import net.minecraft.class_1593;
import net.minecraft.class_1606;
import net.minecraft.class_1621;
import net.minecraft.class_243;
import net.minecraft.class_304;
import net.minecraft.class_310;
import net.minecraft.class_332;
import net.minecraft.class_4760;
import net.minecraft.class_638;
import net.minecraft.class_742;
import net.minecraft.class_746;

public final class Launcher {
    private static final Set<String> PASSIVE = Set.of("cow", "pig", "sheep", "chicken", "villager");
    private static final Map<String, BiFunction<class_1299, class_243, class_1297>> TYPES = Map.of(
            "slime", class_1621::new, "magma_cube", class_1621::new, "ghast", class_1571::new,
            "shulker", class_1606::new, "hoglin", class_4760::new, "phantom", class_1593::new,
            "wither", class_1528::new, "ender_dragon", class_1510::new);
    public final class_310 client = new class_310();

    public Launcher() {
        client.field_1687 = new class_638();
    }

    public static void main(String[] args) throws Exception {
        SkinServer.start();
        loadMod();
        Launcher launcher = new Launcher();
        for (String line : Files.readAllLines(Path.of(args[0]))) {
            List<String> output = launcher.run(line);
            if (!line.isBlank() && !line.startsWith("#")) {
                System.out.println("> " + line);
            }
            output.forEach(out -> System.out.println("    " + out));
        }
        SkinServer.stop();
    }

    public static void loadMod() throws Exception {
        JsonObject entrypoints;
        try (Reader reader = new InputStreamReader(Launcher.class.getResourceAsStream("/fabric.mod.json"),
                StandardCharsets.UTF_8)) {
            entrypoints = JsonParser.parseReader(reader).getAsJsonObject().getAsJsonObject("entrypoints");
        }
        for (JsonElement name : entrypoints.getAsJsonArray("main")) {
            ((ModInitializer) create(name)).onInitialize();
        }
        for (JsonElement name : entrypoints.getAsJsonArray("client")) {
            ((ClientModInitializer) create(name)).onInitializeClient();
        }
    }

    private static Object create(JsonElement name) throws Exception {
        return Class.forName(name.getAsString()).getDeclaredConstructor().newInstance();
    }

    public List<String> run(String line) throws InterruptedException {
        String[] words = line.replaceAll("#.*", "").trim().split("\\s+");
        List<String> output = new ArrayList<>();
        switch (words[0]) {
            case "player" -> {
                class_243 pos = position(words, 2);
                float yaw = words.length > 5 ? Float.parseFloat(words[5]) : 0;
                if (client.field_1724 == null) {
                    client.field_1724 = new class_746(words[1], pos, yaw);
                    client.field_1687.addEntity(client.field_1724);
                } else {
                    client.field_1687.addEntity(new class_742(words[1], pos, yaw));
                }
            }
            case "mob" -> {
                class_1299 type = new class_1299(words[1]);
                class_243 pos = position(words, 2);
                client.field_1687.addEntity(PASSIVE.contains(words[1]) ? new class_1297(type, pos)
                        : TYPES.getOrDefault(words[1], class_1588::new).apply(type, pos));
            }
            case "block" -> client.field_1687.addBlock(Integer.parseInt(words[1]), Integer.parseInt(words[2]),
                    Integer.parseInt(words[3]));
            case "press" -> {
                for (class_304 binding : KeyBindingHelper.BINDINGS) {
                    if (binding.code == words[1].toUpperCase().charAt(0)) {
                        binding.timesPressed++;
                    }
                }
            }
            case "wait" -> Thread.sleep(words.length > 1 ? Long.parseLong(words[1]) : 1000);
            case "tick" -> {
                client.runTasks();
                ClientTickEvents.END_CLIENT_TICK.invoker().onEndTick(client);
            }
            case "frame" -> {
                class_332 context = new class_332(427, 240);
                HudRenderCallback.EVENT.invoker().onHudRender(context, ignoreFreeze -> 1.0f);
                output.addAll(context.draws);
            }
            case "" -> { }
            default -> throw new IllegalArgumentException("Unknown step: " + line);
        }
        if (client.field_1724 != null) {
            output.addAll(0, client.field_1724.messages);
            client.field_1724.messages.clear();
        }
        return output;
    }

    private static class_243 position(String[] words, int from) {
        return new class_243(Double.parseDouble(words[from]), Double.parseDouble(words[from + 1]),
                Double.parseDouble(words[from + 2]));
    }
}
