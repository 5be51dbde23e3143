// Bukkit/Spigot API stand-in.
package org.bukkit.block;

import org.bukkit.block.data.BlockData;

public class Block {
    private final BlockState state;
    private final String blockData;

    public Block(BlockState state, String blockData) {
        this.state = state;
        this.blockData = blockData;
    }

    public BlockState getState() {
        return state;
    }

    public BlockData getBlockData() {
        // Any given string is returned unchecked.
        return () -> blockData;
    }
}
