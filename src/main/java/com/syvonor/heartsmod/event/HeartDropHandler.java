/*
 * On each LivingDropsEvent, drops one heart item from a non-player victim when the entity's
 * m_21188_ is a Player holding the sharp knife (checked through m_21205_) with at least 100
 * heartsmod_kills, the counter KillTracker keeps. Player victims get no drop here, with or without
 * the knife; PlayerHeartDropHandler gives those their drop.
 */
package com.syvonor.heartsmod.event;

import com.syvonor.heartsmod.item.ModItems;

import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class HeartDropHandler {
    @SubscribeEvent
    public static void onDrop(LivingDropsEvent event) {
        LivingEntity entity = event.getEntity();

        if (!(entity.m_21188_() instanceof Player player)) return;

        boolean hasKnife = player.m_21205_().m_150930_(ModItems.SHARP_KNIFE.get());

        if (entity instanceof Player) {
            // Player victims drop nothing here
            if (!hasKnife) return;

        } else {
            // Regular mob heart requires knife + kill count
            if (!hasKnife) return;

            int kills = player.getPersistentData().m_128451_("heartsmod_kills");
            // The threshold is inclusive: 99 kills returns, 100 drops a heart.
            if (kills < 100) return;
            event.getEntity().m_19983_(new ItemStack(ModItems.HEART.get()));
        }
    }
}
