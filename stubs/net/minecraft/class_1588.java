// Stands in for Minecraft's HostileEntity (class_1588); the radar only tests for it with instanceof.
package net.minecraft;

public class class_1588 extends class_1297 {
    public class_1588(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
