// Stand-in for Minecraft's DamageSource.
package net.minecraft.world.damagesource;

import net.minecraft.world.entity.Entity;

/**
 * Has no damage type, unlike Minecraft's.
 */
public record DamageSource(Entity direct, Entity causing) {
    public Entity m_7640_() {
        return direct;
    }

    public Entity m_7639_() {
        return causing;
    }
}
