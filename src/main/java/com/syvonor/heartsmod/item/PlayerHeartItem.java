/*
 * Food item for hearts taken from players. m_7626_ names a stack after the stored_player string
 * that PlayerHeartDropHandler writes. m_5922_ runs the base logic, then raises
 * player_hearts_eaten, which PlayerHeartLifeHandler spends 10 at a time to cancel a death, and
 * applies the same stacking effects as HeartItem with more particles.
 */
package com.syvonor.heartsmod.item;

import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.effect.MobEffects;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

public class PlayerHeartItem extends Item {
    public PlayerHeartItem(Properties properties) {
        super(properties.m_41489_(new FoodProperties.Builder()
                .m_38760_(6)
                .m_38758_(1.0f)
                .m_38765_()
                .m_38767_()));
    }

    @Override
    public Component m_7626_(ItemStack pStack) {
        CompoundTag tag = pStack.m_41783_();
        // A stack without a tag, or with a tag lacking stored_player, keeps the default name from
        // super.
        if (tag != null && tag.m_128441_("stored_player")) {
            String playerName = tag.m_128461_("stored_player");
            // Built as a literal, so a stored "Name" is shown as "Name's Heart" with no
            // translation.
            return Component.m_237113_(playerName + "'s Heart");
        }
        return super.m_7626_(pStack);
    }

    @Override
    public ItemStack m_5922_(ItemStack pStack, Level pLevel, LivingEntity pEntity) {
        ItemStack result = super.m_5922_(pStack, pLevel, pEntity);

        // This branch runs for any Player, with no f_46443_ test, while the particles below still
        // need a ServerLevel.
        if (pEntity instanceof Player player) {
            // Track consumption
            int heartsEaten = player.getPersistentData().m_128451_("player_hearts_eaten");
            player.getPersistentData().m_128405_("player_hearts_eaten", heartsEaten + 1);

            if (pLevel instanceof ServerLevel serverLevel) {
                serverLevel.m_8767_(ParticleTypes.f_123762_,
                        player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                        100, 0.3, 0.5, 0.3, 0.02);
                serverLevel.m_8767_(ParticleTypes.f_123783_,
                        player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                        60, 0.2, 0.4, 0.2, 0.01);
            }

            // Apply strong effects
            MobEffectInstance currentRegen = player.m_21124_(MobEffects.f_19605_);
            // Same stacking as HeartItem: one above the active amplifier, 0 if none; the f_19605_
            // and f_19600_ effects have no cap.
            int regenAmplifier = currentRegen != null ? currentRegen.m_19564_() + 1 : 0;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19605_, 200, regenAmplifier));

            MobEffectInstance currentAbsorption = player.m_21124_(MobEffects.f_19617_);
            int absorptionAmplifier = currentAbsorption != null ? currentAbsorption.m_19564_() + 1 : 0;
            // With this held at 4 and the f_19596_ effect held at 1, repeated eating only keeps
            // raising the other two effects.
            absorptionAmplifier = Math.min(absorptionAmplifier, 4);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19617_, 600, absorptionAmplifier));

            MobEffectInstance currentSpeed = player.m_21124_(MobEffects.f_19596_);
            int speedAmplifier = currentSpeed != null ? currentSpeed.m_19564_() + 1 : 0;
            speedAmplifier = Math.min(speedAmplifier, 1);
            player.m_7292_(new MobEffectInstance(MobEffects.f_19596_, 400, speedAmplifier));

            MobEffectInstance currentStrength = player.m_21124_(MobEffects.f_19600_);
            int strengthAmplifier = currentStrength != null ? currentStrength.m_19564_() + 1 : 0;
            player.m_7292_(new MobEffectInstance(MobEffects.f_19600_, 600, strengthAmplifier));
        }

        return result;
    }
}
