/*
 * On a player's death, but only when the world's field_9236 is false, adds one to "Deaths:" on the
 * server scoreboard and stops the game, so any one death ends the round. The cast works because
 * GameTimerMixin makes MinecraftServer implement GameTimerAccess.
 */
package com.fendarix.ghostsurvival.mixins;

import com.fendarix.ghostsurvival.commands.GameTimerAccess;

import net.minecraft.class_3218;
import net.minecraft.class_3222;
import net.minecraft.server.MinecraftServer;

import org.spongepowered.asm.mixin.Final;
import org.spongepowered.asm.mixin.Mixin;
import org.spongepowered.asm.mixin.Shadow;
import org.spongepowered.asm.mixin.injection.At;
import org.spongepowered.asm.mixin.injection.Inject;
import org.spongepowered.asm.mixin.injection.callback.CallbackInfo;

@Mixin(class_3222.class)
public abstract class ServerPlayerMixin {

    @Shadow @Final public MinecraftServer field_13995;

    @Shadow public abstract class_3218 method_14220();

    @Inject(method = "onDeath(Lnet/minecraft/entity/damage/DamageSource;)V", at = @At("TAIL"))
    public void onDeath(CallbackInfo ci) {
        // The death is counted before the stop; stopGameTimer resets "Ghosts Remaining:" but not
        // "Deaths:", and it still returns early if no game is set up.
        if (!method_14220().field_9236){
            ((GameTimerAccess)this.field_13995).addDeath(this.field_13995.method_3845());
            ((GameTimerAccess)this.field_13995).stopGameTimer();
        }
    }
}
