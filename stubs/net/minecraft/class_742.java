// Stands in for Minecraft's AbstractClientPlayerEntity (class_742): a player with a skin named after it.
package net.minecraft;

import java.util.Locale;

public class class_742 extends class_1657 {
    private final class_8685 skin;

    public class_742(String name, class_243 pos, float yaw) {
        super(name, pos, yaw);
        skin = new class_8685(class_2960.method_60656("skins/" + name.toLowerCase(Locale.ROOT)));
    }

    public class_8685 method_52814() {
        return skin;
    }
}
