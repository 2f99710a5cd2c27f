// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.particles.ParticleTypes;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;

public class ServerLevel extends Level {
    public record Sound(BlockPos pos, SoundEvents sound, SoundSource source) {
    }

    public record Burst(ParticleTypes type, int count) {
    }

    /**
     * Minecraft's ServerLevel has no such lists. Here sounds and bursts are recorded, dropping
     * volume, pitch and spread.
     */
    public final List<Sound> sounds = new ArrayList<>();
    public final List<Burst> bursts = new ArrayList<>();

    public ServerLevel() {
        super(false);
    }

    public void m_5594_(Player player, BlockPos pos, SoundEvents sound, SoundSource source, float volume, float pitch) {
        sounds.add(new Sound(pos, sound, source));
    }

    public int m_8767_(ParticleTypes type, double x, double y, double z, int count,
            double xSpread, double ySpread, double zSpread, double speed) {
        bursts.add(new Burst(type, count));
        return count;
    }
}
