/*
 * Food item whose m_5922_ override first runs the base Item logic, then, for a Player and only
 * when f_46443_ is false, updates counters in persistent data and applies effects. It raises
 * heartsmod_hearts_eaten, sets heartsmod_corrupted from the 25th heart on, and raises
 * corruption_level only once MobKillAdvancementHandler has set mob_corruption_unlocked. Each
 * effect's amplifier is one above the one already active, or 0 if none is active.
 */
package com.syvonor.heartsmod.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class HeartItem extends Item {

    /**
     * Inclusive: the 25th heart sets heartsmod_corrupted, and every later heart sets it to true
     * again.
     */
    private static final int CORRUPTION_THRESHOLD = 25;

    public HeartItem(Properties properties) {
        super(properties.m_41489_(new FoodProperties.Builder()
                .m_38760_(6)
                .m_38758_(0.8f)
                .m_38765_()
                .m_38767_()));
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        ItemStack result = super.m_5922_(pStack, pLevel, pEntity);

        if (pEntity instanceof Player player && !pLevel.f_46443_) {
            // Track consumption
            int heartsEaten = player.getPersistentData().m_128451_("heartsmod_hearts_eaten") + 1;
            player.getPersistentData().m_128405_("heartsmod_hearts_eaten", heartsEaten);

            // Before the 100-mob unlock, eating hearts adds nothing to corruption_level.
            if (player.getPersistentData().m_128471_("mob_corruption_unlocked")) {
                int corruption = player.getPersistentData().m_128451_("corruption_level");
                player.getPersistentData().m_128405_("corruption_level", corruption + 1);
            }


            if (heartsEaten >= CORRUPTION_THRESHOLD) {
                player.getPersistentData().m_128379_("heartsmod_corrupted", true);
            }

            // Visuals
            if (pLevel instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123762_,
                        player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                        25, 0.3, 0.5, 0.3, 0.02);
                serverLevel.m_8767_(ParticleTypes.f_123783_,
                        player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                        15, 0.2, 0.4, 0.2, 0.01);
            }

            // Regeneration for 10 sec, stacking the amplifier
            MobEffectInstance currentRegen = player.m_21124_(MobEffects.f_19605_);
            // Example: no active effect gives 0, an active amplifier of 2 gives 3; neither this
            // effect nor the f_19600_ one below has a cap, so each heart eaten while they run
            // raises them further.
            int regenAmplifier = currentRegen != null ? currentRegen.m_19564_() + 1 : 0;

            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, regenAmplifier));

            MobEffectInstance currentAbsorption = player.m_21124_(MobEffects.f_19617_);
            int absorptionAmplifier = currentAbsorption != null ? currentAbsorption.m_19564_() + 1 : 0;
            // Capped at 4: an active amplifier of 4 would become 5 and is cut back to 4.
            absorptionAmplifier = Math.min(absorptionAmplifier, 4);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, absorptionAmplifier)); // 30s

            MobEffectInstance currentSpeed = player.m_21124_(MobEffects.f_19596_);
            int speedAmplifier = currentSpeed != null ? currentSpeed.m_19564_() + 1 : 0;
            // Cap the max amplifier to avoid extreme speed
            speedAmplifier = Math.min(speedAmplifier, 1);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, speedAmplifier)); // 20s

            MobEffectInstance currentStrength = player.m_21124_(MobEffects.f_19600_);
            int strengthAmplifier = currentStrength != null ? currentStrength.m_19564_() + 1 : 0;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, strengthAmplifier)); // 30s
        }

        return result;
    }
}
