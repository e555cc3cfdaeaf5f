// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.level.block.state.*;

public class Blocks {
    /**
     * Default properties here, while Minecraft builds AIR as air with no collision.
     */
    public static final Block AIR = new Block(BlockBehaviour.Properties.m_284310_());
    public static final Block f_50705_ = new Block(BlockBehaviour.Properties.m_284310_().m_60978_(2.0F));
}
