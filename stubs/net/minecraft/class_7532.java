// Stands in for Minecraft's PlayerSkinDrawer (class_7532): draws a skin's face and hat layer.
package net.minecraft;

public final class class_7532 {
    public static void method_44443(class_332 context, class_8685 skin, int x, int y, int size, int color) {
        context.method_25293(class_10799.field_56883, skin.texture(), x, y, 8, 8, size, size, 8, 8, 64, 64, color);
        context.method_25293(class_10799.field_56883, skin.texture(), x, y, 40, 8, size, size, 8, 8, 64, 64, color);
    }
}
