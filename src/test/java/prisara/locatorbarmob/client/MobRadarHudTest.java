package prisara.locatorbarmob.client;

import static org.junit.jupiter.api.Assertions.assertEquals;

import java.util.List;
import java.util.stream.Stream;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import prisara.locatorbarmob.config.ModConfig;

import net.fabricmc.loader.Launcher;

class MobRadarHudTest {
    private Launcher launcher;

    @BeforeAll
    static void loadMod() throws Exception {
        Launcher.loadMod();
    }

    @BeforeEach
    void startClient() throws Exception {
        ModConfig.enabled = true;
        ModConfig.opacity = 1.0f;
        ModConfig.radius = 64;
        ModConfig.showNames = false;
        launcher = new Launcher();
        launcher.run("player Steve 0 64 0 0");
    }

    private List<String> frame() throws Exception {
        return launcher.run("frame").stream().map(draw -> draw.replaceAll(" size \\S+| region.*", "")).toList();
    }

    private static List<String> face(String name, int x) {
        return List.of("texture minecraft:skins/" + name + " at " + x + ",209 uv 8,8",
                "texture minecraft:skins/" + name + " at " + x + ",209 uv 40,8");
    }

    @Test
    void headsArePlacedByBearingAndClampedToTheBar() throws Exception {
        launcher.run("player ahead 0 64 10");
        launcher.run("player right -10 64 0");
        launcher.run("player behind -0.5 64 -10");
        assertEquals(Stream.of(face("ahead", 209), face("right", 254), face("behind", 296)).flatMap(List::stream)
                .toList(), frame());
    }

    @Test
    void nothingIsDrawnWhenDisabledHiddenOrWithoutWorld() throws Exception {
        launcher.run("player ahead 0 64 10");
        ModConfig.enabled = false;
        assertEquals(List.of(), frame());
        ModConfig.enabled = true;
        launcher.client.field_1690.field_1842 = true;
        assertEquals(List.of(), frame());
        launcher.client.field_1690.field_1842 = false;
        launcher.client.field_1687 = null;
        assertEquals(List.of(), frame());
    }

    @Test
    void passiveFarAndHiddenEntitiesAreLeftOff() throws Exception {
        launcher.run("mob cow 0 70 5");
        launcher.run("player far 50 64 50");
        launcher.run("player hidden 0 64 -20");
        launcher.run("block 0 65 -10");
        launcher.run("player seen -20 64 0");
        assertEquals(face("seen", 254), frame());
    }

    @Test
    void namesCentreOnTheHeadsPointEvenPastTheBar() throws Exception {
        ModConfig.showNames = true;
        launcher.run("player Bob -0.5 64 -10");
        assertEquals("text \"Bob\" at 293,199 color ffffffff shadow", launcher.run("frame").get(2));
    }

    @Test
    void arrowsMarkMoreThanThreeBlocksOfHeight() throws Exception {
        launcher.run("player level 0 67 10");
        launcher.run("player up 0 68 10");
        launcher.run("player down 0 60 10");
        List<String> arrows = frame().stream().filter(draw -> draw.startsWith("sprite")).toList();
        assertEquals(List.of("sprite minecraft:hud/locator_bar_arrow_up at 209,203",
                "sprite minecraft:hud/locator_bar_arrow_down at 209,218"), arrows);
    }

    @Test
    void opacitySetsTheAlpha() throws Exception {
        ModConfig.opacity = 0.5f;
        ModConfig.showNames = true;
        launcher.run("player ahead 0 64 10");
        assertEquals(3, launcher.run("frame").stream().filter(draw -> draw.contains("color 7fffffff")).count());
    }
}
