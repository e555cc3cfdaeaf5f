// Forge stand-in.
package net.minecraftforge.registries;

import java.util.function.*;

public class RegistryObject<T> {
    final String id;
    private final Supplier<? extends T> supplier;
    private T value;

    RegistryObject(String id, Supplier<? extends T> supplier) {
        this.id = id;
        this.supplier = supplier;
    }

    T create() {
        return value = supplier.get();
    }

    public T get() {
        if (value == null) {
            // Throws IllegalStateException where Forge throws NullPointerException.
            throw new IllegalStateException("Registry object not present: " + id);
        }
        return value;
    }
}
