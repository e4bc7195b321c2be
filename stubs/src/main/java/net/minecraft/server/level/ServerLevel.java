package net.minecraft.server.level;

import net.minecraft.world.item.crafting.RecipeManager;
import net.minecraft.world.level.Level;

/** Stand-in for Minecraft 1.21.1's ServerLevel: the level on the server side. */
public class ServerLevel extends Level {
    public ServerLevel(RecipeManager recipeManager) {
        super(false, recipeManager);
    }
}
