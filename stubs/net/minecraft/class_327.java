// Stands in for Minecraft's TextRenderer (class_327): 6 px a character, the default glyph advance.
package net.minecraft;

public class class_327 {
    public int method_27525(class_2561 text) {
        return text.toString().length() * 6;
    }
}
