// Forge stand-in.
package net.minecraftforge.network;

import net.minecraft.network.protocol.*;
import net.minecraft.network.protocol.game.*;
import net.minecraft.world.entity.*;

public class NetworkHooks {
    /**
     * Only wraps the entity, unlike Forge's serialized spawn packet.
     */
    public static Packet<ClientGamePacketListener> getEntitySpawningPacket(Entity entity) {
        return new SpawnEntity(entity);
    }

    public record SpawnEntity(Entity entity) implements Packet<ClientGamePacketListener> {
    }
}
