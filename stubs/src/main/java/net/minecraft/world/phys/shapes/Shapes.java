package net.minecraft.world.phys.shapes;

/** Stand-in for Minecraft 1.21.1's Shapes: the union of two shapes. */
public final class Shapes {
    private Shapes() {
    }

    public static VoxelShape or(VoxelShape first, VoxelShape second) {
        return first.join(second);
    }
}
