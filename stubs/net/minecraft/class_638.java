// Stands in for Minecraft's ClientWorld (class_638): its entities and opaque blocks.
package net.minecraft;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.function.Predicate;

public class class_638 {
    private final List<class_1297> entities = new ArrayList<>();
    private final Set<List<Integer>> blocks = new HashSet<>();

    public void addEntity(class_1297 entity) {
        entity.world = this;
        entities.add(entity);
    }

    public void addBlock(int x, int y, int z) {
        blocks.add(List.of(x, y, z));
    }

    public boolean isOpaque(double x, double y, double z) {
        return blocks.contains(List.of((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z)));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            // Scans every added entity in insertion order, whereas ClientWorld looks entities up
            // only in the sections the box overlaps.
            if (type.isInstance(entity) && entity.method_5829().intersects(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }
}
