// Stand-in for Fabric Loader's launch: a java agent that boots sponge-mixin with the mixin
// configs named by each fabric.mod.json, then weaves every class that the application class
// loader defines through Mixin's own transformer.
package net.fabricmc.loader.impl.launch.knot;

import com.google.gson.JsonObject;
import net.fabricmc.loader.impl.FabricLoaderImpl;
import org.spongepowered.asm.launch.MixinBootstrap;
import org.spongepowered.asm.mixin.MixinEnvironment;
import org.spongepowered.asm.mixin.Mixins;
import org.spongepowered.asm.mixin.transformer.IMixinTransformer;
import org.spongepowered.asm.service.MixinService;

import java.lang.instrument.ClassFileTransformer;
import java.lang.instrument.Instrumentation;
import java.lang.reflect.Method;
import java.security.ProtectionDomain;

public final class Knot implements ClassFileTransformer {
    private static final String[] EXCLUDED = {"java/", "javax/", "jdk/", "sun/", "com/sun/", "org/spongepowered/",
            "org/objectweb/", "com/google/", "org/apache/", "org/junit/", "org/opentest4j/", "org/apiguardian/",
            "net/fabricmc/loader/"};
    private final ThreadLocal<Boolean> transforming = ThreadLocal.withInitial(() -> false);
    private final IMixinTransformer transformer;

    private Knot(IMixinTransformer transformer) {
        this.transformer = transformer;
    }

    /**
     * Fabric Loader launches the game through Knot's own class loader, while this premain hooks a
     * java agent into the application class loader.
     */
    public static void premain(String args, Instrumentation instrumentation) throws ReflectiveOperationException {
        MixinBootstrap.init();
        for (JsonObject mod : FabricLoaderImpl.mods()) {
            for (String config : FabricLoaderImpl.strings(mod, "mixins")) {
                Mixins.addConfiguration(config);
            }
        }
        Method gotoPhase = MixinEnvironment.class.getDeclaredMethod("gotoPhase", MixinEnvironment.Phase.class);
        gotoPhase.setAccessible(true);
        gotoPhase.invoke(null, MixinEnvironment.Phase.INIT);
        gotoPhase.invoke(null, MixinEnvironment.Phase.DEFAULT);
        instrumentation.addTransformer(new Knot(((MixinServiceKnot) MixinService.getService()).transformer()));
    }

    @Override
    public byte[] transform(ClassLoader loader, String className, Class<?> redefined, ProtectionDomain domain, byte[] bytes) {
        if (loader == null || className == null || redefined != null || transforming.get()) {
            return null;
        }
        for (String prefix : EXCLUDED) {
            if (className.startsWith(prefix)) {
                return null;
            }
        }
        transforming.set(true);
        try {
            String name = className.replace('/', '.');
            byte[] result = transformer.transformClassBytes(name, name, bytes);
            return result == bytes ? null : result;
        } catch (Throwable t) {
            t.printStackTrace();
            throw t;
        } finally {
            transforming.set(false);
        }
    }
}
