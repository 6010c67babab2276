// Stand-in for Minecraft's entity/LivingEntity (intermediary class_1309).
package net.minecraft;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public abstract class class_1309 extends class_1297 {
    public boolean field_6252;
    public float field_6283;
    public int deathTime;
    private int handSwingTicks;
    private final Map<class_1320, Double> attributes = new HashMap<>();
    private final Map<class_1291, class_1293> effects = new LinkedHashMap<>();
    private float health;
    private class_1309 attacker;
    private class_1799 mainHand = class_1799.field_8037;
    private class_1799 offHand = class_1799.field_8037;

    protected class_1309(class_1299<? extends class_1309> type, class_1937 world) {
        super(type, world);
        class_5132 defaults = class_5135.get(type);
        if (defaults != null) {
            attributes.putAll(defaults.values());
        } else {
            attributes.put(class_5134.field_23716, 20.0);
        }
        health = method_6063();
    }

    public double getAttributeValue(class_1320 attribute) {
        return attributes.getOrDefault(attribute, 0.0);
    }

    public float method_6032() {
        return health;
    }

    public void setHealth(float health) {
        this.health = Math.max(0.0F, Math.min(health, method_6063()));
    }

    public float method_6063() {
        return (float) getAttributeValue(class_5134.field_23716);
    }

    public boolean method_29504() {
        return health <= 0.0F;
    }

    @Override
    public boolean method_5805() {
        return super.method_5805() && !method_29504();
    }

    public class_1309 getAttacker() {
        return attacker;
    }

    /** Takes the damage; at 0 health the entity dies from that source. */
    @Override
    public boolean method_5643(class_1282 source, float amount) {
        if (field_6002.field_9236 || isRemoved() || method_29504()) {
            return false;
        }
        if (source.method_5526() instanceof class_1309 living) {
            attacker = living;
        }
        // Subtracts the raw amount on every hit, whereas Minecraft's applies armor and resistance
        // and ignores hits during the invulnerability ticks after one.
        setHealth(health - amount);
        if (method_29504()) {
            method_6078(source);
        }
        return true;
    }

    public void method_6078(class_1282 source) {
    }

    @Override
    public void method_5768() {
        method_5643(class_1282.field_5849, Float.MAX_VALUE);
    }

    /** One tick: effects run down, then a dead entity is removed after 20 ticks, a live one moves. */
    @Override
    public void method_5773() {
        super.method_5773();
        effects.values().removeIf(effect -> !effect.update());
        // Swings last a fixed 6 ticks, whereas Minecraft's swing length changes with Haste and
        // Mining Fatigue.
        if (field_6252 && ++handSwingTicks >= 6) {
            field_6252 = false;
        }
        if (method_29504()) {
            if (!field_6002.field_9236 && ++deathTime >= 20) {
                discard();
            }
        } else {
            tickMovement();
        }
    }

    protected void tickMovement() {
        if (!field_6002.field_9236) {
            tickAi();
        }
        method_5784(class_1313.SELF, method_18798());
        // Only damps by 0.91 with no gravity, whereas Minecraft's travel also pulls down and uses
        // the friction of the block below.
        method_18799(method_18798().method_1021(0.91));
    }

    protected void tickAi() {
    }

    public boolean method_6092(class_1293 effect) {
        // Always replaces and reports success, whereas Minecraft's can refuse the effect and
        // merges it with one already present.
        effects.put(effect.getEffectType(), effect);
        return true;
    }

    public boolean method_6016(class_1291 type) {
        return effects.remove(type) != null;
    }

    public boolean hasStatusEffect(class_1291 type) {
        return effects.containsKey(type);
    }

    public class_1293 getStatusEffect(class_1291 type) {
        return effects.get(type);
    }

    public void method_6104(class_1268 hand) {
        field_6252 = true;
        handSwingTicks = 0;
    }

    public boolean method_6121(class_1297 target) {
        return false;
    }

    public boolean method_6057(class_1297 entity) {
        return entity.field_6002 == field_6002;
    }

    protected float method_18394(class_4050 pose, class_4048 dimensions) {
        return dimensions.height * 0.85F;
    }

    @Override
    public float getStandingEyeHeight() {
        return method_18394(class_4050.STANDING, getType().getDimensions());
    }

    public class_1310 method_6046() {
        return class_1310.DEFAULT;
    }

    protected class_3414 method_6002() {
        return null;
    }

    protected class_3414 method_6011(class_1282 source) {
        return null;
    }

    public class_1799 method_18808(class_1799 stack) {
        return class_1799.field_8037;
    }

    public class_1799 method_5998(class_1268 hand) {
        return hand == class_1268.field_5808 ? mainHand : offHand;
    }

    public void setStackInHand(class_1268 hand, class_1799 stack) {
        if (hand == class_1268.field_5808) {
            mainHand = stack;
        } else {
            offHand = stack;
        }
    }

    public void method_6019(class_1268 hand) {
    }

    @Override
    public void method_5636(float bodyYaw) {
        field_6283 = bodyYaw;
    }
}
