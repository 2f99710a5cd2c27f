// Stand-in for Minecraft's Level.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class Level {
    public final boolean f_46443_;
    /**
     * Minecraft's Level has no such list.
     */
    public final List<ItemStack> droppedItems = new ArrayList<>();

    public Level(boolean clientSide) {
        f_46443_ = clientSide;
    }
}
