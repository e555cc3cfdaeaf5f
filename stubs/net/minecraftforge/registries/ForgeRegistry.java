// Forge stand-in.
package net.minecraftforge.registries;

import java.util.*;

public class ForgeRegistry<T> {
    private final Map<String, T> entries = new LinkedHashMap<>();

    void register(String id, T value) {
        entries.put(id, value);
    }

    public T getValue(String id) {
        // Missing ids give null, unlike Forge's defaulted registries.
        return entries.get(id);
    }

    public String getKey(T value) {
        return entries.entrySet().stream().filter(e -> e.getValue() == value).map(Map.Entry::getKey).findFirst().orElse(null);
    }

    public Set<String> getKeys() {
        return entries.keySet();
    }
}
