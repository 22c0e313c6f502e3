// Stands in for Minecraft's SlimeEntity (class_1621); the radar only tests for it with instanceof.
package net.minecraft;

public class class_1621 extends class_1297 {
    public class_1621(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
