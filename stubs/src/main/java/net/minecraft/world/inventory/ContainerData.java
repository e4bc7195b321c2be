package net.minecraft.world.inventory;

/** Stand-in for Minecraft 1.21.1's ContainerData: numbered int values a menu syncs to the client. */
public interface ContainerData {
    int get(int index);

    void set(int index, int value);

    int getCount();
}
