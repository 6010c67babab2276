// Stand-in for GeckoLib 3's ISyncable: receives the animation states synced to a client.
package software.bernie.geckolib3.network;

public interface ISyncable {
    void onAnimationSync(int id, int state);

    default String getSyncKey() {
        return getClass().getName();
    }
}
