/*
 * Client-side particle that starts with field_3841 at 1 and lowers it on every method_3070 call
 * until it reaches 0 when field_3866 equals field_3847, which is set to 20. The nested Factory
 * builds one new instance per request, handing each the same stored sprite provider. The
 * constructor copies the given velocities into the instance fields, doubles field_17867, and sets
 * field_3861, field_3842 and field_3859 to 1.
 */
package com.fendarix.ghostsurvival.particle;

import net.fabricmc.api.EnvType;
import net.fabricmc.api.Environment;
import net.minecraft.class_2400;
import net.minecraft.class_3999;
import net.minecraft.class_4002;
import net.minecraft.class_4003;
import net.minecraft.class_638;
import net.minecraft.class_703;
import net.minecraft.class_707;

@SuppressWarnings({"FieldCanBeLocal", "unused"})
public class EssenceParticle extends class_4003 {
    protected EssenceParticle(class_638 world, double x, double y, double z,
                                 class_4002 spriteProvider, double velocityX, double velocityY, double velocityZ) {
        super(world, x, y, z, velocityX, velocityY, velocityZ);

        this.field_28786 = 0.6f;
        this.field_3852 = velocityX;
        this.field_3869 = velocityY;
        this.field_3850 = velocityZ;

        this.field_17867 *= 2.0f;
        this.field_3847 = 20;

        this.method_18142(spriteProvider);
        this.field_3861 = 1.0f;
        this.field_3842 = 1.0f;
        this.field_3859 = 1.0f;
    }

    @Override
    public void method_3070() {
        super.method_3070();

        fadeOut();
    }

    // Alpha drops linearly from 1 to 0 over the particle's lifetime
    private void fadeOut() {
        // The cast to float matters, because integer division would make 1/20 equal 0 and the
        // value would stay at 1. For example, with field_3847 = 20 and field_3866 = 10 this gives
        // -(0.05 * 10) + 1 = 0.5.
        this.field_3841 = (-(1/(float)field_3847) * field_3866 + 1);
    }

    @Override
    public class_3999 method_18122() {
        return class_3999.field_17828;
    }

    @Environment(EnvType.CLIENT)
    public static class Factory implements class_707<class_2400> {

        private final class_4002 sprites;

        public Factory(class_4002 spriteProvider) {
            this.sprites = spriteProvider;
        }

        @Override
        public class_703 method_3090(class_2400 particleType, class_638 world, double x, double y, double z,
                                      double velocityX, double velocityY, double velocityZ) {
            return new EssenceParticle(world, x, y, z, this.sprites, velocityX, velocityY, velocityZ);
        }
    }
}
