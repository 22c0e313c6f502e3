package prisara.locatorbarmob.client;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.util.List;

import org.junit.jupiter.api.BeforeAll;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

import net.fabricmc.loader.Launcher;
import net.minecraft.SkinServer;
import net.minecraft.class_1043;
import net.minecraft.class_1297;
import net.minecraft.class_1299;
import net.minecraft.class_243;
import net.minecraft.class_2960;

class MobTextureHelperTest {
    private Launcher launcher;

    @BeforeAll
    static void loadMod() throws Exception {
        SkinServer.start();
        Launcher.loadMod();
    }

    @BeforeEach
    void startClient() throws Exception {
        launcher = new Launcher();
        launcher.run("player Steve 0 64 0 0");
    }

    private static class_1297 mob(String id) {
        return new class_1297(new class_1299(id), new class_243(0, 64, 10));
    }

    private class_2960 awaitTexture(class_1297 mob) throws Exception {
        for (int tries = 0; tries < 100; tries++) {
            launcher.run("tick");
            class_2960 id = MobTextureHelper.getMobTexture(mob);
            if (id != null) {
                return id;
            }
            Thread.sleep(50);
        }
        return null;
    }

    @Test
    void aMobsHeadIsDownloadedOnceThenDrawn() throws Exception {
        int before = SkinServer.requests.get();
        launcher.run("mob zombie 0 64 10");
        assertEquals(List.of(), launcher.run("frame"));
        assertEquals(List.of(), launcher.run("frame"));
        class_2960 id = awaitTexture(mob("zombie"));
        assertEquals(class_2960.method_60655("locatorbarmob", "mob/zombie"), id);
        assertEquals(1, SkinServer.requests.get() - before);
        class_1043 texture = launcher.client.method_1531().textures.get(id);
        assertEquals(64, texture.image.image.getWidth());
        assertEquals(64, texture.image.image.getHeight());
        List<String> draws = launcher.run("frame");
        assertEquals(2, draws.size());
        assertTrue(draws.get(0).startsWith("texture locatorbarmob:mob/zombie at 209,209 size 8x8 uv 8,8"));
        assertTrue(draws.get(1).startsWith("texture locatorbarmob:mob/zombie at 209,209 size 8x8 uv 40,8"));
    }

    @Test
    void anUnlistedTypeAsksForNothing() throws Exception {
        int before = SkinServer.requests.get();
        assertNull(MobTextureHelper.getMobTexture(mob("cow")));
        Thread.sleep(200);
        assertEquals(before, SkinServer.requests.get());
    }

    @Test
    void aFailedLoadIsRetriedLater() throws Exception {
        SkinServer.stop();
        assertNull(MobTextureHelper.getMobTexture(mob("skeleton")));
        Thread.sleep(500);
        SkinServer.start();
        int before = SkinServer.requests.get();
        assertNull(MobTextureHelper.getMobTexture(mob("skeleton")));
        Thread.sleep(200);
        assertEquals(before, SkinServer.requests.get(), "the mark is cleared on the client thread, not the worker");
        assertEquals(class_2960.method_60655("locatorbarmob", "mob/skeleton"), awaitTexture(mob("skeleton")));
    }
}
