/*
 * Counts kills per player: every LivingDeathEvent whose source m_7639_ is a Player, whatever the
 * victim, adds one to heartsmod_kills in that player's persistent data, the value both heart-drop
 * handlers compare against 100.
 */
package com.syvonor.heartsmod.event;

import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.entity.player.Player;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class KillTracker {
    @SubscribeEvent
    public static void onKill(LivingDeathEvent event) {
        if (!(event.getSource().m_7639_() instanceof Player player)) return;

        CompoundTag data = player.getPersistentData();
        int kills = data.m_128451_("heartsmod_kills");
        data.m_128405_("heartsmod_kills", kills + 1);
    }
}
