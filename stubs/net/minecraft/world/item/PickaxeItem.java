// Minecraft stand-in.
package net.minecraft.world.item;

public class PickaxeItem extends Item {
    public PickaxeItem(Tiers tier, float attackDamage, float attackSpeed, Properties properties) {
        // Tier, damage and speed are dropped here, while Minecraft's tool keeps them.
        super(properties);
    }
}
