// Stand-in for GeckoLib 3's AnimationBuilder: the clips that a controller is told to play.
package software.bernie.geckolib3.core.builder;

import java.util.ArrayList;
import java.util.List;

public class AnimationBuilder {
    private final List<String> names = new ArrayList<>();
    private boolean loop;

    public AnimationBuilder addAnimation(String animationName, boolean shouldLoop) {
        names.add(animationName);
        // The last addAnimation call's loop flag holds for every clip, whereas GeckoLib keeps one
        // loop setting per clip.
        loop = shouldLoop;
        return this;
    }

    public List<String> getRawAnimationList() {
        return names;
    }

    public boolean isLooping() {
        return loop;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof AnimationBuilder builder && builder.names.equals(names) && builder.loop == loop;
    }

    @Override
    public int hashCode() {
        return names.hashCode();
    }
}
