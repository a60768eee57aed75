// Stand-in for Minecraft 1.20.1 / Forge 47: only what the mod calls.
package net.minecraft.advancements;

import java.util.Collection;

public interface RequirementsStrategy {
    RequirementsStrategy f_15979_ = names -> new String[][] {names.toArray(String[]::new)};

    String[][] m_15985_(Collection<String> criteria);
}
