package net.neoforged.fml.loading;

import java.util.Set;

import net.neoforged.api.distmarker.Dist;
import org.jetbrains.annotations.Nullable;

/** Stand-in for FML 4's FMLLoader: the loading mod list and the side, as the stand-in loader set them. */
public final class FMLLoader {
    private static @Nullable LoadingModList loadingModList;
    private static Dist dist = Dist.CLIENT;

    private FMLLoader() {
    }

    public static LoadingModList getLoadingModList() {
        return loadingModList;
    }

    public static Dist getDist() {
        return dist;
    }

    /** Called by the stand-in loader before any mod class is loaded. */
    public static void setup(Set<String> modIds, Dist side) {
        loadingModList = new LoadingModList(modIds);
        dist = side;
    }
}
