// Minecraft stand-in.
package net.minecraft.world.phys.shapes;

import net.minecraft.world.phys.*;

public class Shapes {
    /**
     * No min-max check; Minecraft throws.
     */
    public static VoxelShape m_83048_(double minX, double minY, double minZ, double maxX, double maxY, double maxZ) {
        return new VoxelShape(new AABB(minX, minY, minZ, maxX, maxY, maxZ));
    }
}
