package prisara.locatorbarmob.config;

public class ModConfig {
    public static boolean enabled = true;
    public static float opacity = 1.0f;
    public static int radius = 64;
    public static boolean showNames = true;
}
