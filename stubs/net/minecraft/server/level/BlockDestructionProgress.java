// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public class BlockDestructionProgress {
    private final int id;
    private final BlockPos pos;
    private int progress;
    private int updatedRenderTick;

    public BlockDestructionProgress(int id, BlockPos pos) {
        this.id = id;
        this.pos = pos;
    }

    public int m_139988_() { return progress; }
    public int m_139991_() { return updatedRenderTick; }
}
