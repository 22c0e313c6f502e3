// Stands in for Minecraft's Box (class_238): an axis-aligned box.
package net.minecraft;

public class class_238 {
    private final class_243 min;
    private final class_243 max;

    public class_238(class_243 min, class_243 max) {
        this.min = min;
        this.max = max;
    }

    public class_238 method_1014(double value) {
        return new class_238(new class_243(min.field_1352 - value, min.field_1351 - value, min.field_1350 - value),
                new class_243(max.field_1352 + value, max.field_1351 + value, max.field_1350 + value));
    }

    public boolean intersects(class_238 other) {
        return min.field_1352 < other.max.field_1352 && max.field_1352 > other.min.field_1352
                && min.field_1351 < other.max.field_1351 && max.field_1351 > other.min.field_1351
                && min.field_1350 < other.max.field_1350 && max.field_1350 > other.min.field_1350;
    }
}
