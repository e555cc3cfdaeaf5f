/*
 * Same seating block as ArmchairBlock but with a higher seat: its m_6227_ runs only when
 * level.f_46443_ and player.m_6144_() are false, removes armor stands in the cell that carry no
 * rider, then spawns one, sets three flags on it, adds it to the level and mounts the player.
 * Facing is stored in f_54117_, added by m_7926_ and chosen from the placement context in m_5573_.
 */
package com.example.examplemod;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.decoration.ArmorStand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.context.BlockPlaceContext;
import net.minecraft.world.level.BlockGetter;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.HorizontalDirectionalBlock;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.block.state.StateDefinition;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ChairBlock extends HorizontalDirectionalBlock {
    /**
     * One shape for every state and position, returned unchanged by m_5940_.
     */
    private static final VoxelShape SHAPE = Shapes.m_83048_(0, 0, 0, 1, 1, 1);

    public ChairBlock() {
        super(BlockBehaviour.Properties.m_284310_().m_60978_(2.0f));
        this.m_49959_(this.f_49792_.m_61090_().m_61124_(f_54117_, Direction.NORTH));
    }

    @Override
    public BlockState m_5573_(BlockPlaceContext context) {
        // Facing is taken from the placement context through m_122424_, so each placed chair keeps
        // the value decided at placement.
        return this.m_49966_().m_61124_(f_54117_, context.m_8125_().m_122424_());
    }

    @Override
    protected void m_7926_(StateDefinition.Builder<Block, BlockState> builder) {
        builder.m_61104_(f_54117_);
    }

    @SuppressWarnings("deprecation")
    @Override
    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return SHAPE;
    }

    @Override
    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        if (!level.f_46443_ && !player.m_6144_()) {
            level.m_45976_(ArmorStand.class, new AABB(pos)).stream().filter(s -> s.m_20197_().isEmpty()).forEach(ArmorStand::m_146870_);
            // كيان حامل الدروع غير المرئي يُستخدم كمقعد يركبه اللاعب
            ArmorStand seat = EntityType.f_20529_.m_20615_(level);
            if (seat != null) {
                // Seat height is 0.85 above the block base, versus 0.6 for ArmchairBlock: a chair
                // at (0, 70, 0) puts the seat at (0.5, 70.85, 0.5).
                seat.m_6034_(pos.m_123341_() + 0.5, pos.m_123342_() + 0.85, pos.m_123343_() + 0.5);
                seat.m_6842_(true);
                seat.m_20331_(true);
                seat.m_31678_(true);
                level.m_7967_(seat);
                player.m_20329_(seat);
            }
        }
        return InteractionResult.SUCCESS;
    }
}
