// Minecraft stand-in.
package net.minecraft.world.item;

import net.minecraft.world.food.*;

public class Item {
    public final FoodProperties food;

    public Item(Properties properties) {
        this.food = properties.food;
    }

    public static class Properties {
        private FoodProperties food;

        public Properties m_41489_(FoodProperties food) {
            this.food = food;
            return this;
        }
    }
}
