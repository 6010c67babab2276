/*
 * Stores a block coordinate. On spawn it passes ModBlocks.GOLDEN_BARREL.method_9564() to
 * world.method_8501 at exactly that position, with no vertical offset.
 */
package com.fendarix.ghostsurvival.commands.zones;

import com.fendarix.ghostsurvival.registration.ModBlocks;

import net.minecraft.class_1937;
import net.minecraft.class_2338;

public class NetherStarSpawnPoint {
    public int x;
    public int y;
    public int z;

    public NetherStarSpawnPoint(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_2338 getSpawnPos() {
        return new class_2338(this.x, this.y, this.z);
    }

    public void spawn(class_1937 world) {
		world.method_8501(this.getSpawnPos(), ModBlocks.GOLDEN_BARREL.method_9564());
    }
}
