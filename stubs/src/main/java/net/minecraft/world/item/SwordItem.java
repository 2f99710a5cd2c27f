// Stand-in for Minecraft's SwordItem.
package net.minecraft.world.item;

public class SwordItem extends Item {
    public final Tiers tier;
    public final int attackDamage;
    public final float attackSpeed;

    public SwordItem(Tiers tier, int attackDamage, float attackSpeed, Properties properties) {
        super(properties);
        this.tier = tier;
        // Kept as passed; Minecraft adds the tier's bonus.
        this.attackDamage = attackDamage;
        this.attackSpeed = attackSpeed;
    }
}
