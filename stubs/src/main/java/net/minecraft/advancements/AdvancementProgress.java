// Stand-in for Minecraft's AdvancementProgress.
package net.minecraft.advancements;

import java.util.ArrayList;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

public class AdvancementProgress {
    private final Set<String> remaining;

    public AdvancementProgress(Set<String> criteria) {
        remaining = new HashSet<>(criteria);
    }

    public boolean award(String criterion) {
        return remaining.remove(criterion);
    }

    /**
     * Empty criteria count as done here, but Minecraft reports them as not done.
     */
    public boolean m_8193_() {
        return remaining.isEmpty();
    }

    public List<String> m_8219_() {
        return new ArrayList<>(remaining);
    }
}
