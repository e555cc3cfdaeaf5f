// Minecraft stand-in.
package net.minecraft.world.level;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.network.protocol.*;
import net.minecraft.world.entity.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.state.*;
import net.minecraft.world.phys.*;

public class Level implements BlockGetter {
    public final boolean f_46443_;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    public final List<Entity> entities = new ArrayList<>();
    public final List<Packet<?>> sentPackets = new ArrayList<>();

    public Level(boolean clientSide) {
        this.f_46443_ = clientSide;
    }

    public BlockState m_8055_(BlockPos pos) {
        return blocks.getOrDefault(pos, Blocks.AIR.m_49966_());
    }

    public void setBlock(BlockPos pos, BlockState state) {
        blocks.put(pos, state);
    }

    public void removeBlock(BlockPos pos) {
        blocks.remove(pos);
    }

    public boolean m_7967_(Entity entity) {
        entities.add(entity);
        if (!f_46443_) {
            sentPackets.add(entity.m_5654_());
        }
        return true;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        // Tests only the entity's position here; Minecraft tests its bounding box against the box.
        return entities.stream().filter(e -> type.isInstance(e) && box.contains(e.x, e.y, e.z)).map(type::cast).toList();
    }

    public void tick() {
        List.copyOf(entities).forEach(Entity::m_8119_);
    }
}
