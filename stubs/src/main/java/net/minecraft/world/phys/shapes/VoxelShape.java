package net.minecraft.world.phys.shapes;

import java.util.ArrayList;
import java.util.List;

/** Stand-in for Minecraft 1.21.1's VoxelShape: the union of boxes, in block units. */
public final class VoxelShape {
    private final List<double[]> boxes;

    private VoxelShape(List<double[]> boxes) {
        this.boxes = List.copyOf(boxes);
    }

    public static VoxelShape box(double x1, double y1, double z1, double x2, double y2, double z2) {
        return new VoxelShape(List.of(new double[]{x1, y1, z1, x2, y2, z2}));
    }

    /**
     * Plain concatenation; overlapping or repeated boxes stay, unlike Minecraft's merged shapes.
     */
    VoxelShape join(VoxelShape other) {
        List<double[]> all = new ArrayList<>(boxes);
        all.addAll(other.boxes);
        return new VoxelShape(all);
    }

    public List<double[]> toBoxes() {
        return boxes;
    }
}
