// Stands in for Minecraft's PhantomEntity (class_1593); the radar only tests for it with instanceof.
package net.minecraft;

public class class_1593 extends class_1297 {
    public class_1593(class_1299 type, class_243 pos) {
        super(type, pos);
    }
}
