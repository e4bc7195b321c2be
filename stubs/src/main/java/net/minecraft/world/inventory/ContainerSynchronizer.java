package net.minecraft.world.inventory;

/** Stand-in for Minecraft 1.21.1's ContainerSynchronizer: sends a menu's changed data values to the client. */
@FunctionalInterface
public interface ContainerSynchronizer {
    void sendDataChange(AbstractContainerMenu container, int id, int value);
}
