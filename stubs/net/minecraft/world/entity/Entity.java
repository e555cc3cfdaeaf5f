// Minecraft stand-in.
package net.minecraft.world.entity;

import java.util.*;
import net.minecraft.core.*;
import net.minecraft.nbt.*;
import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.level.*;

public abstract class Entity {
    public final EntityType<?> type;
    private final Level level;
    protected boolean f_19794_;
    public double x, y, z;
    public float yRot;
    public boolean sneaking, invisible, invulnerable;
    public Entity vehicle;
    private final List<Entity> passengers = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.level = level;
    }

    protected void m_8097_() {}

    protected void m_7378_(CompoundTag compound) {}

    protected void m_7380_(CompoundTag compound) {}

    /**
     * Returns an empty packet here, not Minecraft's add-entity packet.
     */
    public Packet<ClientGamePacketListener> m_5654_() {
        return new Packet<>() {};
    }

    /**
     * Empty here; Minecraft's tick runs baseTick.
     */
    public void m_8119_() {}

    public Level m_9236_() {
        return level;
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public BlockPos m_20183_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public boolean m_6144_() {
        return sneaking;
    }

    public void m_6842_(boolean invisible) {
        this.invisible = invisible;
    }

    public void m_20331_(boolean invulnerable) {
        this.invulnerable = invulnerable;
    }

    /**
     * Always succeeds here, while Minecraft first checks that the vehicle accepts this passenger.
     */
    public boolean m_20329_(Entity vehicle) {
        stopRiding();
        this.vehicle = vehicle;
        vehicle.passengers.add(this);
        return true;
    }

    public void stopRiding() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public boolean m_20159_() {
        return vehicle != null;
    }

    public List<Entity> m_20197_() {
        return passengers;
    }

    public void m_146870_() {
        level.entities.remove(this);
        List.copyOf(passengers).forEach(Entity::stopRiding);
    }
}
