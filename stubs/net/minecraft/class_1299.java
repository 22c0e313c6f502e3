// Stands in for Minecraft's EntityType (class_1299): only its translation key.
package net.minecraft;

public class class_1299 {
    private final String translationKey;

    public class_1299(String id) {
        translationKey = "entity.minecraft." + id;
    }

    public String method_35050() {
        return translationKey;
    }
}
