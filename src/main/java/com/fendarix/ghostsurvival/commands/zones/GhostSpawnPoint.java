/*
 * Stores one block coordinate and spawns a batch of ghosts there. spawn makes four ghosts. For
 * each one it first counts it through GameTimerAccess.addGhost on the server scoreboard and then
 * picks one of six ghost kinds with equal chance. Every spawnX method builds its entity, passes it
 * to world.method_8649, and only then moves it to getSpawnPos.
 */
package com.fendarix.ghostsurvival.commands.zones;

import com.fendarix.ghostsurvival.commands.GameTimerAccess;
import com.fendarix.ghostsurvival.entities.BigFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.MediumFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.MediumScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.SmallFunnyGhostEntity;
import com.fendarix.ghostsurvival.entities.SmallScaryGhostEntity;
import com.fendarix.ghostsurvival.registration.ModEntities;

import java.util.Random;

import net.minecraft.class_1937;
import net.minecraft.class_2338;
import net.minecraft.class_243;
import net.minecraft.server.MinecraftServer;

public class GhostSpawnPoint {
    public int x;
    public int y;
    public int z;

    public GhostSpawnPoint(int x, int y, int z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public class_243 getSpawnPos() {
        // The result is two blocks above the stored y, with x and z unchanged, so the point (10,
        // 64, -3) gives (10.0, 66.0, -3.0).
        return new class_243(this.x, this.y + 2, this.z);
    }

    public void spawn(class_1937 world) {
		MinecraftServer server = world.method_8503();
        // addGhost runs once per iteration, so each call to spawn adds four to the tally, whatever
        // kinds are picked.
        for(int i = 0; i < 4; i++) {
			assert server != null;
            ((GameTimerAccess)server).addGhost(server.method_3845());
			Random random = new Random();
			// nextInt(6) returns 0 to 5 and every value has a case, so each iteration spawns
			// exactly one ghost.
			int chose = random.nextInt(6);
			switch (chose) {
				case 0:
					this.spawnSmallScary(world);
					break;
				case 1:
					this.spawnMediumScary(world);
					break;
				case 2:
					this.spawnBigScary(world);
					break;
				case 3:
					this.spawnSmallFunny(world);
					break;
				case 4:
					this.spawnMediumFunny(world);
					break;
				case 5:
					this.spawnBigFunny(world);
					break;
			}
        }
    }

	public void spawnSmallScary(class_1937 world) {
		SmallScaryGhostEntity ent = new SmallScaryGhostEntity(ModEntities.SMALL_SCARY_GHOST, world);
		// Small scary, medium funny and big funny ghosts take the point's own block (without the
		// +2) as their bounds, which BaseFlyingGhostEntity's wander goal uses as its anchor. The
		// other three kinds get no bounds here.
		ent.setBounds(new class_2338(this.x, this.y, this.z));
		world.method_8649(ent);
		ent.method_33574(this.getSpawnPos());
	}
	public void spawnMediumScary(class_1937 world) {
		MediumScaryGhostEntity ent = new MediumScaryGhostEntity(ModEntities.MEDIUM_SCARY_GHOST, world);
		world.method_8649(ent);
		ent.method_33574(this.getSpawnPos());
	}
	public void spawnBigScary(class_1937 world) {
		BigScaryGhostEntity ent = new BigScaryGhostEntity(ModEntities.BIG_SCARY_GHOST, world);
		world.method_8649(ent);
		ent.method_33574(this.getSpawnPos());
	}
	public void spawnSmallFunny(class_1937 world) {
		SmallFunnyGhostEntity ent = new SmallFunnyGhostEntity(ModEntities.SMALL_FUNNY_GHOST, world);
		world.method_8649(ent);
		ent.method_33574(this.getSpawnPos());
	}
	public void spawnMediumFunny(class_1937 world) {
		MediumFunnyGhostEntity ent = new MediumFunnyGhostEntity(ModEntities.MEDIUM_FUNNY_GHOST, world);
		ent.setBounds(new class_2338(this.x, this.y, this.z));
		world.method_8649(ent);
		ent.method_33574(this.getSpawnPos());
	}
	public void spawnBigFunny(class_1937 world) {
		BigFunnyGhostEntity ent = new BigFunnyGhostEntity(ModEntities.BIG_FUNNY_GHOST, world);
		ent.setBounds(new class_2338(this.x, this.y, this.z));
		world.method_8649(ent);
		ent.method_33574(this.getSpawnPos());
	}
}
