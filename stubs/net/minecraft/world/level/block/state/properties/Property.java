// Minecraft stand-in.
package net.minecraft.world.level.block.state.properties;

import java.util.*;

public record Property<T>(String name, List<T> values) {
}
