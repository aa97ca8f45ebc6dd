// Stand-in for Forge.
package net.minecraftforge.fml;

import java.util.function.Supplier;

import net.minecraftforge.api.distmarker.Dist;

public final class DistExecutor {
    /**
     * A settable field here; Forge reads the side from its environment.
     */
    public static Dist runningDist = Dist.CLIENT;
    public interface SafeRunnable extends Runnable {
    }
    public static void safeRunWhenOn(Dist dist, Supplier<SafeRunnable> toRun) {
        if (runningDist == dist) toRun.get().run();
    }
}
