// Stands in for Minecraft's Vec3d (class_243): a point in the world.
package net.minecraft;

public class class_243 {
    public final double field_1352;
    public final double field_1351;
    public final double field_1350;

    public class_243(double x, double y, double z) {
        field_1352 = x;
        field_1351 = y;
        field_1350 = z;
    }

    public double method_1022(class_243 other) {
        return Math.sqrt(Math.pow(field_1352 - other.field_1352, 2) + Math.pow(field_1351 - other.field_1351, 2)
                + Math.pow(field_1350 - other.field_1350, 2));
    }
}
