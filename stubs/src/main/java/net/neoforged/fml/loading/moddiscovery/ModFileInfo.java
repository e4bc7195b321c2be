package net.neoforged.fml.loading.moddiscovery;

/** Stand-in for FML 4's ModFileInfo: the file of one loaded mod. */
public record ModFileInfo(String modId) {
}
