// Stand-in for Minecraft's ItemStack.
package net.minecraft.world.item;

import net.minecraft.nbt.CompoundTag;

public class ItemStack {
    private final Item item;
    private CompoundTag tag;
    public int count = 1;

    public ItemStack(Item item) {
        this.item = item;
    }

    /**
     * This ignores count, whereas Minecraft treats a stack of zero or fewer as air.
     */
    public boolean m_150930_(Item item) {
        return this.item == item;
    }

    public CompoundTag m_41783_() {
        return tag;
    }

    public CompoundTag m_41784_() {
        if (tag == null) tag = new CompoundTag();
        return tag;
    }
}
