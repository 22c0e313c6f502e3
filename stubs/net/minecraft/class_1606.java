// Stands in for Minecraft's ShulkerEntity (class_1606); the radar only tests for it with instanceof.
package net.minecraft;

public class class_1606 extends class_1297 {
    public class_1606(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
