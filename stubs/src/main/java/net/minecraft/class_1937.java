// Stand-in for Minecraft's world/World (intermediary class_1937).
package net.minecraft;

import net.minecraft.server.MinecraftServer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

/**
 * Blocks by position (air where none is set), block entities made for the blocks that make one,
 * and the entities; a tick ticks the entities, drops the removed ones and runs the block-entity
 * tickers.
 */
public abstract class class_1937 implements class_1936 {
    public final boolean field_9236;
    private final class_5819 random = class_5819.create();
    private final Map<class_2338, class_2680> blocks = new HashMap<>();
    private final Map<class_2338, class_2586> blockEntities = new LinkedHashMap<>();
    protected final List<class_1297> entities = new ArrayList<>();

    protected class_1937(boolean isClient) {
        this.field_9236 = isClient;
    }

    @Override
    public class_2680 method_8320(class_2338 pos) {
        return blocks.getOrDefault(pos, class_2246.field_10124.method_9564());
    }

    @Override
    public class_2586 method_8321(class_2338 pos) {
        return blockEntities.get(pos);
    }

    public boolean method_8501(class_2338 pos, class_2680 state) {
        return method_8652(pos, state, 3);
    }

    /**
     * The flags are ignored, and no neighbour updates or block callbacks run; Minecraft returns
     * false when the state is unchanged or out of height.
     */
    public boolean method_8652(class_2338 pos, class_2680 state, int flags) {
        class_2680 old = method_8320(pos);
        if (state.isAir()) {
            blocks.remove(pos);
        } else {
            blocks.put(pos, state);
        }
        class_2586 blockEntity = blockEntities.get(pos);
        if (blockEntity != null && old.method_26204() != state.method_26204()) {
            blockEntities.remove(pos).markRemoved();
            blockEntity = null;
        }
        if (blockEntity == null && state.method_26204() instanceof class_2343 provider) {
            blockEntity = provider.method_10123(pos, state);
            if (blockEntity != null) {
                blockEntity.setWorld(this);
                blockEntities.put(pos, blockEntity);
            }
        }
        return true;
    }

    public boolean method_8650(class_2338 pos, boolean move) {
        // This always sets air and ignores move; Minecraft leaves the fluid's block in place, such
        // as water.
        return method_8652(pos, class_2246.field_10124.method_9564(), 3);
    }

    public boolean method_22347(class_2338 pos) {
        return method_8320(pos).isAir();
    }

    public boolean method_8608() {
        return field_9236;
    }

    public boolean method_8649(class_1297 entity) {
        entity.field_6002 = this;
        entities.add(entity);
        return true;
    }

    public List<class_1297> getEntities() {
        return Collections.unmodifiableList(entities);
    }

    public List<? extends class_1657> method_18456() {
        return entities.stream().filter(entity -> entity instanceof class_1657).map(entity -> (class_1657) entity).toList();
    }

    public List<class_1657> method_18464(class_4051 predicate, class_1309 entity, class_238 box) {
        return method_8390(class_1657.class, box, player -> predicate.test(entity, player));
    }

    public <T extends class_1297> List<T> method_8390(Class<T> type, class_238 box, Predicate<? super T> predicate) {
        List<T> found = new ArrayList<>();
        for (class_1297 entity : entities) {
            if (type.isInstance(entity) && !entity.isRemoved() && entity.method_5829().method_994(box) && predicate.test(type.cast(entity))) {
                found.add(type.cast(entity));
            }
        }
        return found;
    }

    @Override
    public void method_8406(class_2394 parameters, double x, double y, double z, double velocityX, double velocityY, double velocityZ) {
    }

    @Override
    public class_5819 method_8409() {
        return random;
    }

    @Override
    public void method_8444(class_1657 player, int eventId, class_2338 pos, int data) {
    }

    @Override
    public MinecraftServer method_8503() {
        return null;
    }

    @SuppressWarnings({"unchecked", "rawtypes"})
    public void tick() {
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (!entity.isRemoved()) {
                entity.method_5773();
            }
        }
        for (class_1297 entity : new ArrayList<>(entities)) {
            if (entity.isRemoved()) {
                entities.remove(entity);
                onRemoved(entity);
            }
        }
        for (Map.Entry<class_2338, class_2586> entry : new ArrayList<>(blockEntities.entrySet())) {
            class_2586 blockEntity = entry.getValue();
            class_2680 state = method_8320(entry.getKey());
            if (!blockEntity.isRemoved() && state.method_26204() instanceof class_2343 provider) {
                class_5558 ticker = provider.method_31645(this, state, (class_2591) blockEntity.getType());
                if (ticker != null) {
                    ticker.tick(this, entry.getKey(), state, blockEntity);
                }
            }
        }
    }

    protected void onRemoved(class_1297 entity) {
    }
}
