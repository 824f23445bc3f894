// Stand-in for Minecraft 1.20.1.
package net.minecraft.resources;

/**
 * Holds a location only; Minecraft's key also holds its registry.
 */
public record ResourceKey<T>(String location) {
    @Override
    public String toString() {
        return location;
    }
}
