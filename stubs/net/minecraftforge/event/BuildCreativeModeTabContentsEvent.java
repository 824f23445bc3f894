// Stand-in for Forge 47: the same item with the same tag is one entry.
package net.minecraftforge.event;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;
import net.minecraft.resources.ResourceKey;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.ItemStack;

public class BuildCreativeModeTabContentsEvent implements CreativeModeTab.Output {
    private final ResourceKey<CreativeModeTab> tabKey;
    public final List<ItemStack> entries = new ArrayList<>();

    public BuildCreativeModeTabContentsEvent(ResourceKey<CreativeModeTab> tabKey) {
        this.tabKey = tabKey;
    }

    public ResourceKey<CreativeModeTab> getTabKey() {
        return tabKey;
    }

    /**
     * Visibility is dropped here, while Forge keeps it to split tab and search entries.
     */
    @Override
    public void m_246267_(ItemStack stack, CreativeModeTab.TabVisibility visibility) {
        if (entries.stream().noneMatch(entry -> entry.item == stack.item && Objects.equals(entry.tag, stack.tag))) {
            entries.add(stack);
        }
    }
}
