// Stands in for Minecraft's EnderDragonEntity (class_1510); the radar only tests for it with instanceof.
package net.minecraft;

public class class_1510 extends class_1297 {
    public class_1510(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
