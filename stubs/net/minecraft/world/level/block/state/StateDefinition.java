// Minecraft stand-in: it keeps only the first state.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.state.properties.*;

public class StateDefinition<O, S> {
    private final S any;

    public StateDefinition(S any) {
        this.any = any;
    }

    public S m_61090_() {
        return any;
    }

    public static class Builder<O, S> {
        public final Map<Property<?>, Object> values = new HashMap<>();

        public Builder<O, S> m_61104_(Property<?>... properties) {
            for (Property<?> property : properties) {
                // Repeats overwrite here; Minecraft throws on duplicates.
                values.put(property, property.values().get(0));
            }
            return this;
        }
    }
}
