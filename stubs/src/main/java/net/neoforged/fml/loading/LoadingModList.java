package net.neoforged.fml.loading;

import java.util.Set;

import net.neoforged.fml.loading.moddiscovery.ModFileInfo;

import org.jetbrains.annotations.Nullable;

/** Stand-in for FML 4's LoadingModList: the mods found at start, by id. */
public final class LoadingModList {
    private final Set<String> modIds;

    LoadingModList(Set<String> modIds) {
        this.modIds = Set.copyOf(modIds);
    }

    public @Nullable ModFileInfo getModFileById(String modId) {
        return modIds.contains(modId) ? new ModFileInfo(modId) : null;
    }
}
