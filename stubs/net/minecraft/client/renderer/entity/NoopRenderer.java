// Minecraft stand-in.
package net.minecraft.client.renderer.entity;

import net.minecraft.world.entity.*;

public class NoopRenderer<T extends Entity> extends EntityRenderer<T> {
    /**
     * The context is dropped here, while Minecraft's NoopRenderer passes it on to EntityRenderer.
     */
    public NoopRenderer(EntityRendererProvider.Context context) {}
}
