// Minecraft stand-in.
package net.minecraft.world.level.block;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.world.level.block.state.properties.*;

public abstract class HorizontalDirectionalBlock extends Block {
    public static final Property<Direction> f_54117_ =
            new Property<>("facing", List.of(Direction.NORTH, Direction.EAST, Direction.SOUTH, Direction.WEST));

    protected HorizontalDirectionalBlock(Properties properties) {
        super(properties);
    }
}
