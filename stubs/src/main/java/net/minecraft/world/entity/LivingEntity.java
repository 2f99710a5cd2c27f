// Stand-in for Minecraft's LivingEntity.
package net.minecraft.world.entity;

import java.util.HashMap;
import java.util.Map;

import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.event.entity.living.LivingDropsEvent;

public class LivingEntity extends Entity {
    private final Map<MobEffects, MobEffectInstance> effects = new HashMap<>();
    private LivingEntity lastHurtByMob;
    public float health = 20;
    public ItemStack mainHand = new ItemStack(null);

    public LivingEntity(Level level) {
        super(level);
    }

    /** At 0 health or below the entity dies, unless its death event is cancelled. */
    public void hurt(DamageSource source, float amount) {
        if (source.m_7639_() instanceof LivingEntity attacker) lastHurtByMob = attacker;
        // Takes the full amount off health, with none of Minecraft's armor, effect or
        // invulnerability reductions.
        health -= amount;
        if (health <= 0 && !MinecraftForge.EVENT_BUS.post(new LivingDeathEvent(this, source))) {
            MinecraftForge.EVENT_BUS.post(new LivingDropsEvent(this, source));
        }
    }

    public LivingEntity m_21188_() {
        return lastHurtByMob;
    }

    public ItemStack m_21205_() {
        return mainHand;
    }

    public void m_21153_(float health) {
        this.health = health;
    }

    public MobEffectInstance m_21124_(MobEffects effect) {
        return effects.get(effect);
    }

    public void m_7292_(MobEffectInstance instance) {
        effects.put(instance.effect(), instance);
    }

    public void m_21219_() {
        effects.clear();
    }
}
