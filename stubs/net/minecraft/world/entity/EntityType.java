// Minecraft stand-in.
package net.minecraft.world.entity;

import net.minecraft.world.entity.decoration.*;
import net.minecraft.world.level.*;

public class EntityType<T extends Entity> {
    public static final EntityType<ArmorStand> f_20529_ =
            Builder.<ArmorStand>m_20704_(ArmorStand::new, MobCategory.MISC).m_20699_(0.5F, 1.975F).m_20712_("armor_stand");

    private final EntityFactory<T> factory;

    private EntityType(EntityFactory<T> factory) {
        this.factory = factory;
    }

    public T m_20615_(Level level) {
        return factory.create(this, level);
    }

    public interface EntityFactory<T extends Entity> {
        T create(EntityType<T> type, Level level);
    }

    public static class Builder<T extends Entity> {
        private final EntityFactory<T> factory;

        private Builder(EntityFactory<T> factory) {
            this.factory = factory;
        }

        /**
         * The category and the size passed to m_20699_ are dropped here, while Minecraft's builder
         * keeps both.
         */
        public static <T extends Entity> Builder<T> m_20704_(EntityFactory<T> factory, MobCategory category) {
            return new Builder<>(factory);
        }

        public Builder<T> m_20699_(float width, float height) {
            return this;
        }

        public EntityType<T> m_20712_(String name) {
            return new EntityType<>(factory);
        }
    }
}
