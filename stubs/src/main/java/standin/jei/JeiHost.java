package standin.jei;

import java.lang.reflect.InvocationTargetException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;

import org.jetbrains.annotations.Nullable;

import mezz.jei.api.IModPlugin;
import mezz.jei.api.gui.builder.IRecipeLayoutBuilder;
import mezz.jei.api.gui.builder.IRecipeSlotBuilder;
import mezz.jei.api.gui.drawable.IDrawable;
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
 * The stand-in host's JEI part: instantiates the @JeiPlugin classes the loader found, runs their
 * register hooks (every plugin's categories, then every plugin's recipes, then every plugin's
 * catalysts) and keeps what they register, keyed by recipe type uid, for tests to read.
 */
public final class JeiHost {
    /** Texture the slot drawable blits its 18x18 sprite from, at (0, 0). */
    public static final ResourceLocation SLOT_TEXTURE = ResourceLocation.fromNamespaceAndPath("jei", "textures/gui/slot.png");
    public static final int SLOT_SIZE = 18;
    public static final int ITEM_SIZE = 16;

    private final List<IModPlugin> plugins = new ArrayList<>();
    private final Map<ResourceLocation, IRecipeCategory<?>> categories = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<Object>> recipes = new LinkedHashMap<>();
    private final Map<ResourceLocation, List<ItemStack>> catalysts = new LinkedHashMap<>();
    private final IGuiHelper guiHelper = new GuiHelper();
    private final IJeiHelpers jeiHelpers = () -> guiHelper;

    private JeiHost() {
    }

    /** Instantiates each class (public no-arg constructor, must implement IModPlugin) and runs the register hooks. */
    public static JeiHost load(Collection<? extends Class<?>> pluginClasses) {
        JeiHost host = new JeiHost();
        for (Class<?> pluginClass : pluginClasses) {
            host.plugins.add(instantiate(pluginClass));
        }
        host.register();
        return host;
    }

    private static IModPlugin instantiate(Class<?> pluginClass) {
        if (!IModPlugin.class.isAssignableFrom(pluginClass)) {
            throw new IllegalArgumentException(pluginClass.getName() + " is annotated @JeiPlugin but does not implement IModPlugin");
        }
        try {
            return (IModPlugin) pluginClass.getDeclaredConstructor().newInstance();
        } catch (InvocationTargetException e) {
            throw new IllegalStateException("JEI plugin " + pluginClass.getName() + " failed to construct", e.getCause());
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("JEI plugin " + pluginClass.getName() + " needs a public no-argument constructor", e);
        }
    }

    private void register() {
        IRecipeCategoryRegistration categoryRegistration = new IRecipeCategoryRegistration() {
            @Override
            public void addRecipeCategories(IRecipeCategory<?>... recipeCategories) {
                for (IRecipeCategory<?> category : recipeCategories) {
                    ResourceLocation uid = category.getRecipeType().getUid();
                    if (categories.putIfAbsent(uid, category) != null) {
                        throw new IllegalStateException("Two recipe categories registered for " + uid);
                    }
                }
            }

            @Override
            public IJeiHelpers getJeiHelpers() {
                return jeiHelpers;
            }
        };
        IRecipeRegistration recipeRegistration = new IRecipeRegistration() {
            @Override
            public <T> void addRecipes(RecipeType<T> recipeType, List<T> added) {
                for (T recipe : added) {
                    if (!recipeType.getRecipeClass().isInstance(recipe)) {
                        throw new IllegalArgumentException("Recipe " + recipe + " is not a " + recipeType.getRecipeClass().getName() + " for " + recipeType.getUid());
                    }
                }
                recipes.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).addAll(added);
            }
        };
        IRecipeCatalystRegistration catalystRegistration = new IRecipeCatalystRegistration() {
            @Override
            public void addRecipeCatalyst(ItemStack ingredient, RecipeType<?>... recipeTypes) {
                Objects.requireNonNull(ingredient, "ingredient");
                for (RecipeType<?> recipeType : recipeTypes) {
                    catalysts.computeIfAbsent(recipeType.getUid(), uid -> new ArrayList<>()).add(ingredient);
                }
            }

            @Override
            public void addRecipeCatalyst(ItemLike ingredient, RecipeType<?>... recipeTypes) {
                addRecipeCatalyst(new ItemStack(ingredient), recipeTypes);
            }
        };
        for (IModPlugin plugin : plugins) {
            plugin.registerCategories(categoryRegistration);
        }
        for (IModPlugin plugin : plugins) {
            plugin.registerRecipes(recipeRegistration);
        }
        for (IModPlugin plugin : plugins) {
            plugin.registerRecipeCatalysts(catalystRegistration);
        }
    }

    /** The plugin instances, in the order their classes were given. */
    public List<IModPlugin> getPlugins() {
        return Collections.unmodifiableList(plugins);
    }

    /** The categories in registration order. */
    public Collection<IRecipeCategory<?>> getCategories() {
        return Collections.unmodifiableCollection(categories.values());
    }

    /** The category registered for the type's uid, or null. */
    @SuppressWarnings("unchecked")
    public <T> @Nullable IRecipeCategory<T> getCategory(RecipeType<T> recipeType) {
        return (IRecipeCategory<T>) categories.get(recipeType.getUid());
    }

    /** The recipes added for the type's uid, in order; empty if none. */
    @SuppressWarnings("unchecked")
    public <T> List<T> getRecipes(RecipeType<T> recipeType) {
        return (List<T>) Collections.unmodifiableList(recipes.getOrDefault(recipeType.getUid(), List.of()));
    }

    /** The catalyst stacks added for the type's uid, in order (an ItemLike is kept as new ItemStack(it)); empty if none. */
    public List<ItemStack> getCatalysts(RecipeType<?> recipeType) {
        return Collections.unmodifiableList(catalysts.getOrDefault(recipeType.getUid(), List.of()));
    }

    public IJeiHelpers getJeiHelpers() {
        return jeiHelpers;
    }

    public IGuiHelper getGuiHelper() {
        return guiHelper;
    }

    /** A fresh layout to pass to IRecipeCategory.setRecipe; it is also the slots view to pass to draw. */
    public static Layout newLayout() {
        return new Layout();
    }

    /** Records the slots a category adds, in order. */
    public static final class Layout implements IRecipeLayoutBuilder, IRecipeSlotsView {
        private final List<Slot> slots = new ArrayList<>();

        private Layout() {
        }

        @Override
        public Slot addSlot(RecipeIngredientRole role, int x, int y) {
            Slot slot = new Slot(Objects.requireNonNull(role, "role"), x, y);
            slots.add(slot);
            return slot;
        }

        public List<Slot> slots() {
            return Collections.unmodifiableList(slots);
        }

        /** The slots with the given role, in order. */
        public List<Slot> slots(RecipeIngredientRole role) {
            return slots.stream().filter(slot -> slot.role == role).toList();
        }
    }

    /**
     * One recorded slot. It holds at most one fluid (a second addFluidStack throws); the fluid
     * renderer fields stay 0/false until setFluidRenderer is called.
     */
    public static final class Slot implements IRecipeSlotBuilder {
        private final RecipeIngredientRole role;
        private final int x;
        private final int y;
        private @Nullable Fluid fluid;
        private long fluidAmount;
        private boolean fluidRendererSet;
        private long fluidCapacity;
        private boolean showCapacity;
        private int fluidWidth;
        private int fluidHeight;
        private final List<ItemStack> items = new ArrayList<>();

        private Slot(RecipeIngredientRole role, int x, int y) {
            this.role = role;
            this.x = x;
            this.y = y;
        }

        @Override
        public Slot addFluidStack(Fluid fluid, long amount) {
            if (this.fluid != null) {
                throw new IllegalStateException("This stand-in keeps one fluid per slot; slot at " + x + "," + y + " already has " + this.fluid);
            }
            this.fluid = Objects.requireNonNull(fluid, "fluid");
            this.fluidAmount = amount;
            return this;
        }

        @Override
        public Slot addItemStack(ItemStack stack) {
            items.add(Objects.requireNonNull(stack, "stack"));
            return this;
        }

        @Override
        public Slot setFluidRenderer(long capacity, boolean showCapacity, int width, int height) {
            this.fluidRendererSet = true;
            this.fluidCapacity = capacity;
            this.showCapacity = showCapacity;
            this.fluidWidth = width;
            this.fluidHeight = height;
            return this;
        }

        public RecipeIngredientRole role() {
            return role;
        }

        public int x() {
            return x;
        }

        public int y() {
            return y;
        }

        public @Nullable Fluid fluid() {
            return fluid;
        }

        public long fluidAmount() {
            return fluidAmount;
        }

        public boolean hasFluidRenderer() {
            return fluidRendererSet;
        }

        public long fluidCapacity() {
            return fluidCapacity;
        }

        public boolean showCapacity() {
            return showCapacity;
        }

        public int fluidWidth() {
            return fluidWidth;
        }

        public int fluidHeight() {
            return fluidHeight;
        }

        /** The item stacks added, in order (the very objects passed in). */
        public List<ItemStack> items() {
            return Collections.unmodifiableList(items);
        }

        @Override
        public String toString() {
            return "Slot[" + role + " at " + x + "," + y + (fluid != null ? ", fluid " + fluid + " x" + fluidAmount : "")
                    + (fluidRendererSet ? ", gauge " + fluidCapacity + " " + fluidWidth + "x" + fluidHeight + (showCapacity ? " with capacity" : "") : "")
                    + (items.isEmpty() ? "" : ", items " + items) + "]";
        }
    }

    /** A width x height region of a texture at (u, v); draws with one blit. */
    public record TextureDrawable(ResourceLocation texture, int u, int v, int width, int height) implements IDrawableStatic {
        @Override
        public int getWidth() {
            return width;
        }

        @Override
        public int getHeight() {
            return height;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
            guiGraphics.blit(texture, xOffset, yOffset, u, v, width, height);
        }
    }

    /** A 16x16 item icon; draws nothing, since the stand-in renders no items. */
    public record ItemDrawable(ItemStack stack) implements IDrawable {
        @Override
        public int getWidth() {
            return ITEM_SIZE;
        }

        @Override
        public int getHeight() {
            return ITEM_SIZE;
        }

        @Override
        public void draw(GuiGraphics guiGraphics, int xOffset, int yOffset) {
        }
    }

    private static final class GuiHelper implements IGuiHelper {
        private final TextureDrawable slot = new TextureDrawable(SLOT_TEXTURE, 0, 0, SLOT_SIZE, SLOT_SIZE);

        @Override
        public IDrawable createDrawableItemStack(ItemStack stack) {
            return new ItemDrawable(Objects.requireNonNull(stack, "stack"));
        }

        @Override
        public IDrawableStatic getSlotDrawable() {
            return slot;
        }

        @Override
        public IDrawableStatic createDrawable(ResourceLocation texture, int u, int v, int width, int height) {
            return new TextureDrawable(Objects.requireNonNull(texture, "texture"), u, v, width, height);
        }
    }
}
