// Stand-in for GeckoLib 3's AnimationState: the state of a controller's clip.
package software.bernie.geckolib3.core;

public enum AnimationState {
    Running,
    Transitioning,
    Stopped
}
