/*
 * Gives each player a separate damage cooldown for each of the four mod enemy types. A hit from a
 * type that lands starts that type's tick counter, and further hits from the same type are
 * cancelled by returning false until the counter, lowered at the end of every player tick, is back
 * at 0.
 */
package com.fendarix.ghostsurvival.mixins;

import com.fendarix.ghostsurvival.entities.BigScaryGhostEntity;
import com.fendarix.ghostsurvival.entities.GhostBossEntity;
import com.fendarix.ghostsurvival.entities.InfestedArmorEntity;
import com.fendarix.ghostsurvival.entities.SmallFunnyGhostEntity;

import net.minecraft.class_1282;
import net.minecraft.class_1657;

import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfoReturnable;

@Mixin(class_1657.class)
public class PlayerMixin {
    /**
     * Cooldown lengths in player ticks are set in onDamage: 75, 102, 28 and 42.
     */
    private int bigScaryGhostTimer = 0;
    private int smallFunnyGhostTimer = 0;
    private int infestedArmorTimer = 0;
    private int ghostBossTimer = 0;

    @Inject(method = "tick()V", at = @At("TAIL"))
    public void onTick(CallbackInfo ci){
        // Decrements and clamps at 0, so an idle timer stays at 0.
        bigScaryGhostTimer = Math.max(--bigScaryGhostTimer, 0);
        smallFunnyGhostTimer = Math.max(--smallFunnyGhostTimer, 0);
        infestedArmorTimer = Math.max(--infestedArmorTimer, 0);
        ghostBossTimer = Math.max(--ghostBossTimer, 0);
    }

    @Inject(method = "damage(Lnet/minecraft/entity/damage/DamageSource;F)Z", at = @At("HEAD"), cancellable = true)
    public void onDamage(class_1282 source, float amount, CallbackInfoReturnable<Boolean> callback){
        // Damage from a given type is cancelled while its timer is non-zero; a hit that lands
        // starts that type's timer.
        if (source.method_5526() instanceof BigScaryGhostEntity && bigScaryGhostTimer != 0){
            // Cancels before the rest of the damage method runs, so the damage method returns
            // false and applies nothing.
            callback.setReturnValue(false);
        } else if (source.method_5526() instanceof BigScaryGhostEntity){
            // Set at method head before the real damage logic, so the cooldown starts even if that
            // logic later rejects the hit. For example, after a hit at 75, the counter is 0 again
            // 75 ticks later.
            bigScaryGhostTimer = 75;
        }
        if (source.method_5526() instanceof SmallFunnyGhostEntity && smallFunnyGhostTimer != 0){
            callback.setReturnValue(false);
        } else if (source.method_5526() instanceof SmallFunnyGhostEntity){
            smallFunnyGhostTimer = 102;
        }
        if (source.method_5526() instanceof InfestedArmorEntity && infestedArmorTimer != 0){
            callback.setReturnValue(false);
        } else if (source.method_5526() instanceof InfestedArmorEntity){
            infestedArmorTimer = 28;
        }
        if (source.method_5526() instanceof GhostBossEntity && ghostBossTimer != 0){
            callback.setReturnValue(false);
        } else if (source.method_5526() instanceof GhostBossEntity){
            ghostBossTimer = 42;
        }
    }
}
