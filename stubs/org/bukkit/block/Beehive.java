// Bukkit/Spigot API stand-in.
package org.bukkit.block;

public class Beehive extends BlockState {
    private final int entityCount;
    private final int maxEntities;

    public Beehive(int entityCount, int maxEntities) {
        this.entityCount = entityCount;
        this.maxEntities = maxEntities;
    }

    public int getEntityCount() {
        return entityCount;
    }

    public int getMaxEntities() {
        return maxEntities;
    }
}
