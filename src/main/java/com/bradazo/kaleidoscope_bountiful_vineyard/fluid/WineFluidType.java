/*
 * Base fluid type for wines. It has fixed physical properties, a constant tint, and textures that
 * switch to Create's potion sprites when Create is loaded. Its description can read an optional
 * drink-variant data component from Create Gears & Tavern. The component is looked up by registry
 * key and read through method handles found by reflection, so nothing here links against that mod.
 * CgtVariantAccess caches the component type and the two handles once. getDescription calls
 * type(), then ensureResolved with the first variant it meets, then the handles. A missing
 * component, handle or value, or any exception, falls back to the plain fluid name.
 */
package com.bradazo.kaleidoscope_bountiful_vineyard.fluid;

import com.bradazo.kaleidoscope_bountiful_vineyard.util.ModCompat;

import java.lang.invoke.MethodHandle;
import java.lang.invoke.MethodHandles;
import java.lang.invoke.MethodType;
import java.util.Optional;
import java.util.function.Consumer;

import net.minecraft.Util;
import net.minecraft.core.component.DataComponentType;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.neoforged.neoforge.client.extensions.common.IClientFluidTypeExtensions;
import net.neoforged.neoforge.common.SoundActions;
import net.neoforged.neoforge.fluids.FluidStack;
import net.neoforged.neoforge.fluids.FluidType;

public class WineFluidType extends FluidType {
    // Create's generic potion-style fluid textures
    protected static final ResourceLocation POTION_STILL = ResourceLocation.fromNamespaceAndPath("create", "fluid/potion_still");
    protected static final ResourceLocation POTION_FLOW = ResourceLocation.fromNamespaceAndPath("create", "fluid/potion_flow");

    /**
     * Registry key of the variant data component. If it is not registered, type() returns null and
     * descriptions stay plain.
     */
    private static final ResourceLocation CGT_VARIANT_KEY = ResourceLocation.fromNamespaceAndPath("creategearsandtavern", "kaleidoscope_drink_variant");
    protected static final boolean CREATE_LOADED = ModCompat.CREATE_LOADED;

    protected final String modId;
    protected final String name;
    protected final int tintColor;

    public WineFluidType(String modId, String name, int tintColor) {
        // The description id is built as block.<modId>.<name>. getDescription also translates this
        // id as the drink name.
        super(FluidType.Properties.create()
                .descriptionId(Util.makeDescriptionId("block", ResourceLocation.fromNamespaceAndPath(modId, name)))
                .fallDistanceModifier(0.0F)
                .canExtinguish(true)
                .canConvertToSource(false) // 关闭自然转换为源
                .supportsBoating(true)
                .sound(SoundActions.BUCKET_FILL, SoundEvents.BUCKET_FILL)
                .sound(SoundActions.BUCKET_EMPTY, SoundEvents.BUCKET_EMPTY)
                .canHydrate(true)
        );
        this.modId = modId;
        this.name = name;
        this.tintColor = tintColor;
    }

    @Override
    public void initializeClient(Consumer<IClientFluidTypeExtensions> consumer) {
        consumer.accept(new IClientFluidTypeExtensions() {
            @Override
            public ResourceLocation getStillTexture() {
                // 检测 Create 加载，采用 Create 的 potion 贴图，否则使用自有材质
                return CREATE_LOADED ? POTION_STILL : ResourceLocation.fromNamespaceAndPath(modId, "block/mineral_grape_juice_still");
            }

            @Override
            public ResourceLocation getFlowingTexture() {
                return CREATE_LOADED ? POTION_FLOW : ResourceLocation.fromNamespaceAndPath(modId, "block/mineral_grape_juice_flow");
            }

            @Override
            public int getTintColor() {
                // 确保 Alpha 通道有效
                return 0xFF000000 | tintColor;
            }
        });
    }

    /** 反射访问 Create Gears & Tavern 的饮品变体组件（缓存一次，避免重复反射）。 */
    private static final class CgtVariantAccess {
        private static volatile DataComponentType<?> type;
        /**
         * A separate flag is kept because a null type is a valid cached result, so null cannot
         * mean "not looked up yet".
         */
        private static volatile boolean typeResolved;
        private static final Object TYPE_LOCK = new Object();

        private static volatile MethodHandle brewLevelHandle;
        private static volatile MethodHandle qualityTranslationKeyHandle;
        private static volatile boolean resolved;

        /**
         * Uses double-checked locking. The unlocked check skips the lock once resolved, and the
         * locked check stops two threads from both looking up. The type is written before the
         * volatile flag, so any thread that reads the flag as true also sees the type. A failed
         * lookup caches null for good.
         */
        static DataComponentType<?> type() {
            if (!typeResolved) {
                synchronized (TYPE_LOCK) {
                    if (!typeResolved) {
                        DataComponentType<?> t = null;
                        try {
                            Optional<DataComponentType<?>> opt =
                                    BuiltInRegistries.DATA_COMPONENT_TYPE.getOptional(CGT_VARIANT_KEY);
                            if (opt.isPresent()) t = opt.get();
                        } catch (Exception ignored) {
                        }
                        type = t;
                        typeResolved = true;
                    }
                }
            }
            return type;
        }

        private static final Object LOCK = new Object();

        /**
         * Expects a non-null variant, because its class is what gets searched. getDescription
         * checks for null before calling this.
         */
        static void ensureResolved(Object variant) {
            if (resolved) return;
            synchronized (LOCK) {
                if (resolved) return;
                // The handles are resolved against the class of the first variant seen only.
                try {
                    Class<?> clz = variant.getClass();
                    MethodHandles.Lookup lookup = MethodHandles.lookup();
                    brewLevelHandle = lookup.findVirtual(clz, "brewLevel", MethodType.methodType(int.class));
                    qualityTranslationKeyHandle = lookup.findVirtual(clz, "qualityTranslationKey", MethodType.methodType(String.class));
                } catch (Exception ignored) {
                    // 兼容版本没有 brewLevel 方法则本功能静默禁用
                }
                // Set after the handles, so a thread that sees it true also sees them; a failed
                // lookup is not retried.
                resolved = true;
            }
        }

        /**
         * Both getters return null until resolution, or if the lookup for that method failed.
         */
        static MethodHandle brewLevel() { return brewLevelHandle; }
        static MethodHandle qualityKey() { return qualityTranslationKeyHandle; }
    }

    @Override
    public Component getDescription(FluidStack stack) {
        // 只有在 Create 和 Create Gears & Tavern 双双加载时才尝试读取自定义数据
        // 任意条件不满足 -> 走默认 Bucket / 流体物品名称
        if (!CREATE_LOADED || CgtVariantAccess.type() == null) return super.getDescription(stack);
        // Catches Throwable because MethodHandle.invoke is declared to throw it.
        try {
            Object variant = stack.get(CgtVariantAccess.type());
            if (variant == null) return super.getDescription(stack);
            CgtVariantAccess.ensureResolved(variant);
            if (CgtVariantAccess.brewLevel() == null) return super.getDescription(stack);
            // The casts set the call site's return types, which invoke needs in order to adapt the
            // handle's result to int and String.
            int brewLevel = (int) CgtVariantAccess.brewLevel().invoke(variant);
            // Only a positive brew level changes the name. The quality translation and the drink
            // name are passed as arguments to the with_quality format. A level of zero or below
            // falls through to the plain description.
            if (brewLevel > 0) {
                Component drinkName = Component.translatable(getDescriptionId());
                String qualityKey = (String) CgtVariantAccess.qualityKey().invoke(variant);
                return Component.translatable("fluid.creategearsandtavern.kaleidoscope_drink.with_quality",
                        Component.translatable(qualityKey),
                        drinkName);
            }
        } catch (Throwable ignored) {
            // 兼容失败不影响主逻辑
        }
        return super.getDescription(stack);
    }
}
