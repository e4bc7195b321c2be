package net.minecraft.world;

/** Stand-in for Minecraft 1.21.1's InteractionResult. */
public enum InteractionResult {
    /**
     * Vanilla also has SUCCESS_NO_ITEM_USED and CONSUME_PARTIAL.
     */
    SUCCESS, CONSUME, PASS, FAIL;

    public static InteractionResult sidedSuccess(boolean isClientSide) {
        return isClientSide ? SUCCESS : CONSUME;
    }
}
