package standin.jei;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawableStatic;
import mezz.jei.api.gui.ingredient.IRecipeSlotsView;
import mezz.jei.api.helpers.IGuiHelper;
import mezz.jei.api.helpers.IJeiHelpers;
import mezz.jei.api.recipe.RecipeIngredientRole;
import mezz.jei.api.recipe.RecipeType;
import mezz.jei.api.recipe.category.IRecipeCategory;
import mezz.jei.api.registration.IRecipeCatalystRegistration;
import mezz.jei.api.registration.IRecipeCategoryRegistration;
import mezz.jei.api.registration.IRecipeRegistration;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.material.Fluid;

/**
 * The stand-in host's JEI part: builds the @JeiPlugin classes the loader found, runs their
 * register hooks (all categories, then all recipes, then all catalysts) and keeps what they
 * register by recipe type uid. Drawables blit their texture region; item icons draw nothing.
 */
public final class JeiHost implements IRecipeCategoryRegistration, IRecipeRegistration, IRecipeCatalystRegistration, IJeiHelpers {
    public static final ResourceLocation SLOT_TEXTURE = ResourceLocation.fromNamespaceAndPath("jei", "textures/gui/slot.png");

    private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final IGuiHelper guiHelper = new IGuiHelper() {
        @Override
        public IDrawableStatic createDrawableItemStack(ItemStack stack) {
            return (graphics, x, y) -> {
            };
        }

        @Override
        public IDrawableStatic getSlotDrawable() {
            return createDrawable(SLOT_TEXTURE, 0, 0, 18, 18);
        }

        @Override
        public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
            return (graphics, x, y) -> graphics.blit(texture, x, y, u, v, width, height);
        }
    };

    public static JeiHost load(Collection<? extends Class<?>> pluginClasses) {
        JeiHost host = new JeiHost();
        List<IModPlugin> plugins = new ArrayList<>();
        for (Class<?> pluginClass : pluginClasses) {
            try {
                plugins.add((IModPlugin) pluginClass.getDeclaredConstructor().newInstance());
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("Cannot build JEI plugin " + pluginClass.getName(), e);
            }
        }
        // Only these three hooks run; JEI also calls a plugin's other hooks, such as
        // registerGuiHandlers and onRuntimeAvailable, which no plugin gets here.
        plugins.forEach(plugin -> plugin.registerCategories(host));
        plugins.forEach(plugin -> plugin.registerRecipes(host));
        plugins.forEach(plugin -> plugin.registerRecipeCatalysts(host));
        return host;
    }

    @Override
    public void addRecipeCategories(IRecipeCategory<?>... added) {
        for (IRecipeCategory<?> category : added) {
            categories.put(category.getRecipeType().getUid(), category);
        }
    }

    @Override
    public IJeiHelpers getJeiHelpers() {
        return this;
    }

    @Override
    public IGuiHelper getGuiHelper() {
        return guiHelper;
    }

    @Override
    public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
        recipes.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).addAll(added);
    }

    @Override
    public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
        for (RecipeType<?> recipeType : recipeTypes) {
            catalysts.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).add(ingredient);
        }
    }

    @Override
    public void addRecipeCatalyst(ItemLike ingredient, RecipeType<?>... recipeTypes) {
        addRecipeCatalyst(new ItemStack(ingredient), recipeTypes);
    }

    @SuppressWarnings("unchecked")
    public <T> IRecipeCategory<T> getCategory(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) categories.get(recipeType.getUid());
    }

    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) recipes.getOrDefault(recipeType.getUid(), List.of());
    }

    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return catalysts.getOrDefault(recipeType.getUid(), List.of());
    }

    /** Records the slots a category lays out; it is also the slots view handed to draw. */
    public static final class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
        public final List<Slot> slots = new ArrayList<>();

        @Override
        public Slot addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(role, x, y);
            slots.add(slot);
            return slot;
        }
    }

    /** One laid-out slot and what was put in it. */
    public static final class Slot implements IRecipeSlotBuilder {
        public final RecipeIngredientRole role;
        public final int x;
        public final int y;
        public Fluid fluid;
        public long fluidAmount;
        public long fluidCapacity;
        public final List<ItemStack> items = new ArrayList<>();

        Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public Slot addFluidStack(Fluid fluid, long amount) {
            // A second fluid replaces the first here, whereas JEI's slot builder keeps every added
            // ingredient and cycles through them.
            this.fluid = fluid;
            this.fluidAmount = amount;
            return this;
        }

        @Override
        public Slot setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
            // Keeps only the capacity; showCapacity, width and height, which JEI uses to size the
            // fluid drawing and its tooltip, are ignored.
            this.fluidCapacity = capacity;
            return this;
        }

        @Override
        public Slot addItemStack(ItemStack stack) {
            items.add(stack);
            return this;
        }
    }
}
