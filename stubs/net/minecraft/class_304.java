// Stands in for Minecraft's KeyBinding (class_304): counts the presses not yet handled.
package net.minecraft;

public class class_304 {
    public final String translationKey;
    public final int code;
    public int timesPressed;

    public class_304(String translationKey, class_3675.class_307 type, int code, class_11900 category) {
        this.translationKey = translationKey;
        this.code = code;
    }

    public boolean method_1436() {
        if (timesPressed == 0) {
            return false;
        }
        timesPressed--;
        return true;
    }

    public static final class class_11900 {
        public static final class_11900 field_62556 = new class_11900();
    }
}
