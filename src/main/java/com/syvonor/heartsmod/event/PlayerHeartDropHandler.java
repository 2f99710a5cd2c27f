/*
 * When a Player dies and the source m_7639_ is a Player holding the sharp knife with at least 100
 * heartsmod_kills, drops one player-heart stack tagged with the victim's name.
 */
package com.syvonor.heartsmod.event;

import com.syvonor.heartsmod.item.ModItems;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.event.entity.living.LivingDropsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerHeartDropHandler {

    @SubscribeEvent
    public static void onPlayerDrop(LivingDropsEvent event) {
        if (!(event.getEntity() instanceof Player victim)) return;
        if (!(event.getSource().m_7639_() instanceof Player killer)) return;

        // Check if killer holds sharp knife
        if (!killer.m_21205_().m_150930_(ModItems.SHARP_KNIFE.get())) return;

        // Check killer has at least 100 kills
        int kills = killer.getPersistentData().m_128451_("heartsmod_kills");
        if (kills < 100) return;

        // Create custom heart item with victim's name
        ItemStack playerHeart = new ItemStack(ModItems.PLAYER_HEART.get());
        // The victim name is stored under stored_player, the key PlayerHeartItem reads to name the
        // stack, so a victim called Name yields "Name's Heart".
        CompoundTag tag = playerHeart.m_41784_();
        tag.m_128359_("stored_player", victim.m_36316_().getName());

        // Drop the heart
        victim.m_19983_(playerHeart);
    }
}
