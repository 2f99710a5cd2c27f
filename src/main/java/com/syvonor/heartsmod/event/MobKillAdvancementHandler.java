/*
 * Tracks mob kills apart from KillTracker: only ServerPlayer killers of Mob victims raise
 * mob_kills, and each new count is printed. At 100 it sets mob_corruption_unlocked, grants
 * heartsmod:kill_100_mobs and plays a sound; HeartItem reads that flag before it counts
 * corruption.
 */
package com.syvonor.heartsmod.event;

import net.minecraft.advancements.Advancement;
import net.minecraft.advancements.AdvancementProgress;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.Mob;
import net.minecraftforge.event.entity.living.LivingDeathEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber
public class MobKillAdvancementHandler {

    @SubscribeEvent
    public static void onMobKilled(LivingDeathEvent event) {
        if (!(event.getSource().m_7639_() instanceof ServerPlayer player)) return;
        if (!(event.getEntity() instanceof Mob)) return;

        CompoundTag data = player.getPersistentData();
        int kills = data.m_128451_("mob_kills");
        kills++;
        data.m_128405_("mob_kills", kills);

        System.out.println("Mob kills: " + kills);

        // The flag makes this fire once: kill 100 grants the advancement, and kill 101 sees the
        // flag already true and skips, although kills is still at or above 100.
        if (kills >= 100 && !data.m_128471_("mob_corruption_unlocked")) {
            data.m_128379_("mob_corruption_unlocked", true);
            grantAdvancement(player, "heartsmod:kill_100_mobs");

            if (player.m_9236_() instanceof ServerLevel serverLevel) {
                serverLevel.m_5594_(null, player.m_20183_(),
                        SoundEvents.f_12090_, SoundSource.WEATHER, 1.0F, 1.0F);
            }
        }
    }

    /**
     * Looks the id up through f_8924_, prints and stops if nothing is found, and otherwise awards
     * each criterion that m_8219_ lists, but only when m_8193_ reports the progress as not yet
     * complete.
     */
    private static void grantAdvancement(ServerPlayer player, String id) {
        Advancement adv = player.f_8924_.m_129889_().m_136041_(ResourceLocation.parse(id));

        if (adv == null) {
            System.out.println("Advancement not found: " + id);
            return;
        }

        AdvancementProgress progress = player.m_8960_().m_135996_(adv);

        if (!progress.m_8193_()) {
            for (String criterion : progress.m_8219_()) {
                player.m_8960_().m_135988_(adv, criterion);
            }
        }
    }
}
