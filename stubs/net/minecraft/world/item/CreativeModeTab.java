// Stand-in for Minecraft 1.20.1.
package net.minecraft.world.item;

import java.util.function.Supplier;
import net.minecraft.network.chat.Component;

public record CreativeModeTab(Component title, Supplier<ItemStack> icon, DisplayItemsGenerator displayItems) {
    public static Builder builder() {
        return new Builder();
    }

    public static class Builder {
        private Component title;
        private Supplier<ItemStack> icon = () -> ItemStack.EMPTY;
        private DisplayItemsGenerator displayItems = (parameters, output) -> { };

        public Builder m_257941_(Component title) {
            this.title = title;
            return this;
        }

        public Builder m_257737_(Supplier<ItemStack> icon) {
            this.icon = icon;
            return this;
        }

        public Builder m_257501_(DisplayItemsGenerator displayItems) {
            this.displayItems = displayItems;
            return this;
        }

        public CreativeModeTab m_257652_() {
            return new CreativeModeTab(title, icon, displayItems);
        }
    }

    public interface DisplayItemsGenerator {
        void accept(Object parameters, Output output);
    }

    /**
     * One value here; Minecraft also has tab-only and search-only visibility.
     */
    public enum TabVisibility { PARENT_AND_SEARCH_TABS }

    public interface Output {
        void m_246267_(ItemStack stack, TabVisibility visibility);

        default void m_245282_(Item item, TabVisibility visibility) {
            m_246267_(new ItemStack(item), visibility);
        }

        default void m_246326_(Item item) {
            m_245282_(item, TabVisibility.PARENT_AND_SEARCH_TABS);
        }
    }
}
