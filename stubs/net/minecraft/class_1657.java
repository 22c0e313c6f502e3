// Stands in for Minecraft's PlayerEntity (class_1657): a named player that can see through air.
package net.minecraft;

public class class_1657 extends class_1297 {
    private static final double EYE_HEIGHT = 1.62;

    public class_1657(String name, class_243 pos, float yaw) {
        super(new class_1299("player"), class_2561.method_43470(name), pos, yaw);
    }

    public boolean method_6057(class_1297 target) {
        class_243 from = method_30950(1);
        class_243 to = target.method_30950(1);
        double distance = from.method_1022(to);
        for (double step = 0; step <= distance; step += 0.1) {
            double t = distance == 0 ? 0 : step / distance;
            if (world.isOpaque(from.field_1352 + (to.field_1352 - from.field_1352) * t,
                    from.field_1351 + EYE_HEIGHT + (to.field_1351 - from.field_1351) * t,
                    from.field_1350 + (to.field_1350 - from.field_1350) * t)) {
                return false;
            }
        }
        return true;
    }
}
