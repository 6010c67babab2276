/*
 * Groups named ghost spawn points. spawnGhosts uses two of them per call, so it calls
 * GhostSpawnPoint.spawn twice and eight ghosts are counted.
 */
package com.fendarix.ghostsurvival.commands.zones;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;

import net.minecraft.class_1937;

public class GhostSpawnZone {
    public List<GhostSpawnPoint> spawnPoints = new ArrayList<GhostSpawnPoint>();
	public String name;

    public GhostSpawnZone(String name) {
        this.name = name;
    }

    public void addSpawnPoint(int x, int y, int z) {
        this.spawnPoints.add(new GhostSpawnPoint(x, y, z));
    }

    public void spawnGhosts(class_1937 world) {
		int previousSpawn = -1;
        for(int i = 0; i < 2; i++) {
			Random random = new Random();
			// An empty spawnPoints list makes nextInt(0) throw IllegalArgumentException. With a
			// single point, that point is used both times.
			int rand = random.nextInt(this.spawnPoints.size());
			// Avoid picking the same spawn point twice in a row when there is a choice
			while (rand == previousSpawn && this.spawnPoints.size() > 1) {
				rand = random.nextInt(this.spawnPoints.size());
			}
            this.spawnPoints.get(rand).spawn(world);
			previousSpawn = rand;
        }
    }
}
