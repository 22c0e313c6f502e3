// Stands in for Minecraft's ClientPlayerEntity (class_746): you; keeps the messages sent to you.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_746 extends class_742 {
    public final List<String> messages = new ArrayList<>();

    public class_746(String name, class_243 pos, float yaw) {
        super(name, pos, yaw);
    }

    public void method_7353(class_2561 message, boolean overlay) {
        messages.add((overlay ? "overlay: " : "chat: ") + message);
    }
}
