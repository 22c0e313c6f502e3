// Stands in for Minecraft's Text (class_2561): literal or translated from the lang files on the class path.
package net.minecraft;

import com.google.gson.JsonParser;

import java.io.File;
import java.io.Reader;
import java.net.URL;
import java.nio.file.Files;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;

public class class_2561 {
    private static final Map<String, String> LANGUAGE = new HashMap<>();
    private final String key;
    private final Object[] args;

    static {
        try {
            for (URL assets : Collections.list(class_2561.class.getClassLoader().getResources("assets"))) {
                File[] namespaces = "file".equals(assets.getProtocol()) ? new File(assets.toURI()).listFiles() : null;
                for (File namespace : namespaces == null ? new File[0] : namespaces) {
                    File lang = new File(namespace, "lang/en_us.json");
                    if (lang.isFile()) {
                        try (Reader reader = Files.newBufferedReader(lang.toPath())) {
                            JsonParser.parseReader(reader).getAsJsonObject().entrySet()
                                    .forEach(entry -> LANGUAGE.put(entry.getKey(), entry.getValue().getAsString()));
                        }
                    }
                }
            }
        } catch (Exception e) {
            throw new ExceptionInInitializerError(e);
        }
    }

    private class_2561(String key, Object[] args) {
        this.key = key;
        this.args = args;
    }

    public static class_2561 method_43469(String key, Object... args) {
        return new class_2561(key, args);
    }

    public static class_2561 method_43470(String text) {
        return new class_2561(text, null);
    }

    @Override
    public String toString() {
        return args == null ? key : String.format(LANGUAGE.getOrDefault(key, key), args);
    }
}
