// Stand-in for Minecraft's entity/Entity (intermediary class_1297).
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import java.util.LinkedHashSet;
import java.util.Set;

public abstract class class_1297 implements class_1275, class_5568 {
    private static int nextId;
    private final int id = ++nextId;
    private final class_1299<?> type;
    public class_1937 field_6002;
    protected final class_5819 field_5974 = class_5819.create();
    protected final class_2945 field_6011;
    public int field_6012;
    public boolean field_5960;
    private boolean noGravity;
    private boolean removed;
    private double x;
    private double y;
    private double z;
    private float yaw;
    private float pitch;
    private class_243 velocity = class_243.ZERO;
    private class_238 boundingBox;
    private final Set<class_3222> trackers = new LinkedHashSet<>();

    public class_1297(class_1299<?> type, class_1937 world) {
        this.type = type;
        this.field_6002 = world;
        this.field_6011 = new class_2945(this);
        method_5693();
        method_5814(0, 0, 0);
    }

    public int method_5628() {
        return id;
    }

    public class_1299<?> getType() {
        return type;
    }

    protected void method_5693() {
    }

    protected void method_5749(class_2487 nbt) {
    }

    protected void method_5652(class_2487 nbt) {
    }

    public class_2561 method_5476() {
        return class_2561.method_43470(String.valueOf(type));
    }

    public class_1937 method_37908() {
        return field_6002;
    }

    public MinecraftServer method_5682() {
        return field_6002 == null ? null : field_6002.method_8503();
    }

    public void method_5773() {
        // Only counts age, whereas Minecraft's tick also runs the base tick with fire, portal and
        // water handling.
        field_6012++;
    }

    /** Moves by the movement; the block stood on hears of it. */
    public void method_5784(class_1313 movementType, class_243 movement) {
        // Shifts the position without any collision checks, whereas Minecraft's move first clips
        // the movement against blocks and entities.
        method_5814(x + movement.field_1352, y + movement.field_1351, z + movement.field_1350);
        class_2338 landing = class_2338.ofFloored(x, y - 0.2, z);
        class_2680 state = field_6002.method_8320(landing);
        if (!state.isAir()) {
            state.method_26204().method_9591(field_6002, landing, state, this);
        }
    }

    public void method_5852() {
    }

    public boolean method_5805() {
        return !removed;
    }

    public boolean isRemoved() {
        return removed;
    }

    public void discard() {
        removed = true;
    }

    public void method_5768() {
        discard();
    }

    public boolean method_5643(class_1282 source, float amount) {
        return false;
    }

    public double method_23317() {
        return x;
    }

    public double method_23318() {
        return y;
    }

    public double method_23321() {
        return z;
    }

    public double method_23323(double heightScale) {
        return y + (boundingBox.maxY - boundingBox.minY) * heightScale;
    }

    public float getStandingEyeHeight() {
        return type.getDimensions().height * 0.85F;
    }

    public class_243 method_33571() {
        return new class_243(x, y + getStandingEyeHeight(), z);
    }

    public void method_5814(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
        float halfWidth = type.getDimensions().width / 2.0F;
        this.boundingBox = new class_238(x - halfWidth, y, z - halfWidth, x + halfWidth, y + type.getDimensions().height, z + halfWidth);
    }

    public void method_33574(class_243 pos) {
        method_5814(pos.field_1352, pos.field_1351, pos.field_1350);
    }

    public class_243 method_18798() {
        return velocity;
    }

    public void method_18799(class_243 velocity) {
        this.velocity = velocity;
    }

    public float method_36454() {
        return yaw;
    }

    public float method_36455() {
        return pitch;
    }

    public void method_36456(float yaw) {
        this.yaw = yaw;
    }

    public void setPitch(float pitch) {
        this.pitch = pitch;
    }

    public void method_5636(float bodyYaw) {
    }

    /** The unit vector that the entity looks along. */
    public class_243 method_5828(float tickDelta) {
        // Uses the current pitch and yaw and ignores tickDelta, whereas Minecraft's interpolates
        // both by it.
        double pitchRad = Math.toRadians(pitch);
        double yawRad = Math.toRadians(-yaw);
        double horizontal = Math.cos(pitchRad);
        return new class_243(Math.sin(yawRad) * horizontal, -Math.sin(pitchRad), Math.cos(yawRad) * horizontal);
    }

    public double method_5858(class_1297 entity) {
        double dx = x - entity.x;
        double dy = y - entity.y;
        double dz = z - entity.z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double method_5678() {
        return 0.0;
    }

    public boolean method_5701() {
        return false;
    }

    public boolean method_5740() {
        return noGravity;
    }

    public void method_5875(boolean noGravity) {
        this.noGravity = noGravity;
    }

    @Override
    public class_2338 method_24515() {
        return class_2338.ofFloored(x, y, z);
    }

    @Override
    public class_238 method_5829() {
        return boundingBox;
    }

    public void method_5837(class_3222 player) {
    }

    public void method_5742(class_3222 player) {
    }

    public Set<class_3222> getTrackers() {
        return trackers;
    }

    public void writeNbt(class_2487 nbt) {
        // Writes only the subclass data, whereas Minecraft's writeNbt also stores position,
        // motion, rotation and other entity state.
        method_5652(nbt);
    }

    public void readNbt(class_2487 nbt) {
        method_5749(nbt);
    }

    @Override
    public String toString() {
        return getClass().getSimpleName() + "#" + id + " at (" + x + ", " + y + ", " + z + ")";
    }
}
