/*
 * Gives players a second life: when a ServerPlayer with at least 10 player_hearts_eaten dies, the
 * death event is cancelled, 10 are spent, health is set to 10 and a sound and particles play. If
 * the killer was a ServerPlayer, a further sound plays and the heartsmod:second_chance advancement
 * is granted.
 */
package com.syvonor.heartsmod.event;

import com.syvonor.heartsmod.HeartMod;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class PlayerHeartLifeHandler {

    @SubscribeEvent
    public static void onPlayerDeath(LivingDeathEvent event) {
        if (!(event.getEntity() instanceof ServerPlayer player)) return;

        int heartsEaten = player.getPersistentData().m_128451_("player_hearts_eaten");
        if (heartsEaten < 10) return;

        // Worked out before the event is cancelled; the death counts as by a player if either
        // m_7639_ or m_7640_ is a ServerPlayer.
        boolean killedByPlayer = event.getSource().m_7639_() instanceof ServerPlayer ||
                event.getSource().m_7640_() instanceof ServerPlayer;

        event.setCanceled(true);

        // Example: 23 eaten drops to 13, still enough to cancel another death; a player with 9
        // returned above and is not saved.
        player.getPersistentData().m_128405_("player_hearts_eaten", heartsEaten - 10);

        // Use setHealth and manually fix effects
        player.m_21153_(10); // Give 5 hearts
        player.m_20095_();
        player.m_21219_();

        ServerLevel level = player.m_284548_();
        level.m_5594_(null, player.m_20183_(), SoundEvents.f_12513_, SoundSource.PLAYERS, 1.0F, 1.0F);
        level.m_8767_(ParticleTypes.f_123767_,
                player.m_20185_(), player.m_20186_() + 1, player.m_20189_(),
                100, 0.5, 0.8, 0.5, 0.1);

        if (killedByPlayer) {
            level.m_5594_(null, player.m_20183_(), SoundEvents.f_12090_, SoundSource.WEATHER, 1.0F, 1.0F);
            grantAdvancement(player, "second_chance");
        }
    }

    private static void grantAdvancement(ServerPlayer player, String id) {
        // Prefixes the id with MODID, so "second_chance" looks up heartsmod:second_chance; unlike
        // the other handler, a missing advancement returns without printing.
        ResourceLocation loc = new ResourceLocation(HeartMod.MODID, id);
        Advancement adv = player.f_8924_.m_129889_().m_136041_(loc);
        if (adv == null) return;

        AdvancementProgress progress = player.m_8960_().m_135996_(adv);
        if (!progress.m_8193_()) {
            for (String crit : progress.m_8219_()) {
                player.m_8960_().m_135988_(adv, crit);
            }
        }
    }
}
