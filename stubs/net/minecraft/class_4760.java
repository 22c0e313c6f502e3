// Stands in for Minecraft's HoglinEntity (class_4760); the radar only tests for it with instanceof.
package net.minecraft;

public class class_4760 extends class_1297 {
    public class_4760(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
