// Stands in for Minecraft's GhastEntity (class_1571); the radar only tests for it with instanceof.
package net.minecraft;

public class class_1571 extends class_1297 {
    public class_1571(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
