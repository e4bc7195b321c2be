package net.minecraft.world.level.block.state.properties;

/** Stand-in for Minecraft 1.21.1's BlockStateProperties: the shared properties the stand-ins use. */
public final class BlockStateProperties {
    public static final BooleanProperty WATERLOGGED = BooleanProperty.create("waterlogged");
    public static final IntegerProperty AGE_5 = IntegerProperty.create("age", 0, 5);

    private BlockStateProperties() {
    }
}
