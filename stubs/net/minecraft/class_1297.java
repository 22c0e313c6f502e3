// Stands in for Minecraft's Entity (class_1297): type, name, position, yaw and a 0.6 x 1.8 box.
package net.minecraft;

public class class_1297 {
    public class_638 world;
    public boolean alive = true;
    private final class_1299 type;
    private final class_2561 name;
    private final class_243 pos;
    private final float yaw;

    public class_1297(class_1299 type, class_2561 name, class_243 pos, float yaw) {
        this.type = type;
        this.name = name;
        this.pos = pos;
        this.yaw = yaw;
    }

    public class_1297(class_1299 type, class_243 pos) {
        this(type, class_2561.method_43469(type.method_35050()), pos, 0);
    }

    public boolean method_5805() {
        return alive;
    }

    public class_243 method_30950(float tickProgress) {
        return pos;
    }

    public float method_5705(float tickProgress) {
        return yaw;
    }

    public class_238 method_5829() {
        return new class_238(new class_243(pos.field_1352 - 0.3, pos.field_1351, pos.field_1350 - 0.3),
                new class_243(pos.field_1352 + 0.3, pos.field_1351 + 1.8, pos.field_1350 + 0.3));
    }

    public class_1299 method_5864() {
        return type;
    }

    public class_2561 method_5477() {
        return name;
    }
}
