// Minecraft stand-in.
package net.minecraft.world.item.context;

import net.minecraft.core.*;
import net.minecraft.world.entity.player.*;

public class BlockPlaceContext {
    private final Player player;

    public BlockPlaceContext(Player player) {
        this.player = player;
    }

    /**
     * A null player throws; Minecraft gives north.
     */
    public Direction m_8125_() {
        return Direction.fromYRot(player.yRot);
    }
}
