package com.bradazo.kaleidoscope_bountiful_vineyard.util;

import net.neoforged.fml.loading.FMLLoader;

/**
 * 模组兼容检测工具类
 * 统一管理模组的加载状态检测
 */
public final class ModCompat {
    
    /** Create 模组是否已加载 */
    public static final boolean CREATE_LOADED = isLoaded("create");
    
    /** Create: Gears And Tavern 模组是否已加载 */
    public static final boolean CGT_LOADED = isLoaded("creategearsandtavern");
    
    /** Avaritia 模组是否已加载 */
    public static final boolean AVARITIA_LOADED = isLoaded("avaritia");
    
    /** CreateNewAge 模组是否已加载 */
    public static final boolean CNA_LOADED = isLoaded("create_new_age");
    
    /** Draconic Evolution 模组是否已加载 */
    public static final boolean DRACONIC_LOADED = isLoaded("draconicevolution");
    
    /**
     * Holds only static flags, each computed once when the class loads.
     */
    private ModCompat() {
    }
    
    /**
     * 检测指定模组是否已加载（安全方式，检测出错时返回 false 而不报错）
     *
     * @param modId 模组 ID
     * @return 模组是否已加载
     */
    private static boolean isLoaded(String modId) {
        try {
            // Any exception during lookup counts as not loaded. This keeps a failing check from
            // breaking the static initialisation of the flags above.
            return FMLLoader.getLoadingModList().getModFileById(modId) != null;
        } catch (Exception e) {
            // 检测过程出错，静默返回 false
            return false;
        }
    }
}
