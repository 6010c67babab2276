// Stand-in for GeckoLib 3's network: in the single-player stand-in the synced state reaches the
// registered ISyncable's onAnimationSync at once.
package software.bernie.geckolib3.network;

import net.minecraft.class_1657;

import java.util.HashMap;
import java.util.Map;

public class GeckoLibNetwork {
    private static final Map<String, ISyncable> SYNCABLES = new HashMap<>();

    public static void registerSyncable(ISyncable syncable) {
        SYNCABLES.put(syncable.getSyncKey(), syncable);
    }

    /**
     * target is ignored; GeckoLib sends a packet to that player's client.
     */
    public static void syncAnimation(class_1657 target, ISyncable syncable, int id, int state) {
        ISyncable registered = SYNCABLES.get(syncable.getSyncKey());
        if (registered == null) {
            throw new IllegalArgumentException("Syncable not registered: " + syncable.getSyncKey());
        }
        registered.onAnimationSync(id, state);
    }
}
