// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import java.util.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.properties.*;

public record BlockState(Block m_60734_, Map<Property<?>, Object> values) {
    public <T> BlockState m_61124_(Property<T> property, T value) {
        if (!values.containsKey(property)) {
            throw new IllegalArgumentException("Cannot set property " + property.name() + " as it does not exist in " + m_60734_);
        }
        Map<Property<?>, Object> changed = new HashMap<>(values);
        changed.put(property, value);
        return new BlockState(m_60734_, changed);
    }

    @SuppressWarnings("unchecked")
    public <T> T getValue(Property<T> property) {
        // An absent property gives null here, while Minecraft throws IllegalArgumentException.
        return (T) values.get(property);
    }
}
