// Minecraft stand-in.
package net.minecraft.world.level.block;

import net.minecraft.world.item.context.*;
import net.minecraft.world.level.block.state.*;

public class Block extends BlockBehaviour {
    protected final StateDefinition<Block, BlockState> f_49792_;
    private BlockState defaultState;

    public Block(Properties properties) {
        super(properties);
        StateDefinition.Builder<Block, BlockState> builder = new StateDefinition.Builder<>();
        m_7926_(builder);
        // Only one state here; Minecraft builds every property combination.
        f_49792_ = new StateDefinition<>(new BlockState(this, builder.values));
        m_49959_(f_49792_.m_61090_());
    }

    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {}

    protected final void m_49959_(BlockState state) {
        defaultState = state;
    }

    public final BlockState m_49966_() {
        return defaultState;
    }

    public BlockState m_5573_(BlockPlaceContext context) {
        return defaultState;
    }
}
