// Minecraft stand-in.
package net.minecraft.world.level.block.state;

import net.minecraft.core.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.level.*;
import net.minecraft.world.phys.*;
import net.minecraft.world.phys.shapes.*;

public abstract class BlockBehaviour {
    public final Properties properties;

    protected BlockBehaviour(Properties properties) {
        this.properties = properties;
    }

    public VoxelShape m_5940_(BlockState state, BlockGetter level, BlockPos pos, CollisionContext context) {
        return Shapes.m_83048_(0, 0, 0, 1, 1, 1);
    }

    public InteractionResult m_6227_(BlockState state, Level level, BlockPos pos, Player player, InteractionHand hand, BlockHitResult hit) {
        return InteractionResult.PASS;
    }

    public static class Properties {
        public float strength;
        public boolean canOcclude = true;

        public static Properties m_284310_() {
            return new Properties();
        }

        public static Properties m_60926_(BlockBehaviour block) {
            // Copies only strength and occlusion, while Minecraft's copy takes every property.
            Properties copy = m_284310_().m_60978_(block.properties.strength);
            copy.canOcclude = block.properties.canOcclude;
            return copy;
        }

        public Properties m_60978_(float strength) {
            // Stores one value, while Minecraft sets both destroy time and explosion resistance
            // from it.
            this.strength = strength;
            return this;
        }

        public Properties m_60955_() {
            canOcclude = false;
            return this;
        }
    }
}
