/*
 * Records where an infested armor statue stands and how it is rotated. spawn creates one
 * InfestedArmorEntity, adds it to the world, moves it one block above y and then applies rotation
 * through method_5636.
 */
package com.fendarix.ghostsurvival.commands.zones;

import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.registration.ModEntities;

import net.minecraft.class_1937;
import net.minecraft.class_243;

public class InfestedStatueSpawnPoint {
    public int x;
    public int y;
    public int z;
	public int rotation;

    public InfestedStatueSpawnPoint(int x, int y, int z, int rotation) {
        this.x = x;
        this.y = y;
        this.z = z;
        this.rotation = rotation;
    }

    public class_243 getSpawnPos() {
        return new class_243(this.x, this.y + 1, this.z);
    }

    public void spawn(class_1937 world) {
		InfestedArmorEntity ent = new InfestedArmorEntity(ModEntities.INFESTED_ARMOR, world);
		world.method_8649(ent);
		ent.method_33574(this.getSpawnPos());
		ent.method_5636(this.rotation);
    }
}
