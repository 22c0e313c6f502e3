// Stands in for Minecraft's WitherEntity (class_1528); the radar only tests for it with instanceof.
package net.minecraft;

public class class_1528 extends class_1297 {
    public class_1528(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
