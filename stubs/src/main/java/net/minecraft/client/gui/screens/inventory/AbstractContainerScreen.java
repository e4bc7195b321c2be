package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

import org.jetbrains.annotations.Nullable;

/**
 * Stand-in for Minecraft 1.21.1's AbstractContainerScreen: a menu's screen, centred by init.
 * render draws renderBg, then renderLabels; slots and their items are not drawn. The game
 * translates the pose by leftPos, topPos for renderLabels, which is not modelled: what
 * renderLabels draws is recorded at the coordinates it passes, relative to leftPos, topPos.
 */
public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen implements MenuAccess<T> {
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    protected int titleLabelX;
    protected int titleLabelY;
    protected int inventoryLabelX;
    protected int inventoryLabelY;
    protected final Component playerInventoryTitle;
    protected final T menu;
    protected int leftPos;
    protected int topPos;

    public AbstractContainerScreen(T menu, Inventory playerInventory, Component title) {
        super(title);
        this.menu = menu;
        this.playerInventoryTitle = Component.translatable("container.inventory");
        this.titleLabelX = 8;
        this.titleLabelY = 6;
        this.inventoryLabelX = 8;
        this.inventoryLabelY = this.imageHeight - 94;
    }

    @Override
    protected void init() {
        this.leftPos = (this.width - this.imageWidth) / 2;
        this.topPos = (this.height - this.imageHeight) / 2;
    }

    @Override
    public void render(GuiGraphics graphics, int mouseX, int mouseY, float partialTick) {
        renderBg(graphics, partialTick, mouseX, mouseY);
        super.render(graphics, mouseX, mouseY, partialTick);
        renderLabels(graphics, mouseX, mouseY);
    }

    protected abstract void renderBg(GuiGraphics graphics, float partialTick, int mouseX, int mouseY);

    protected void renderLabels(GuiGraphics graphics, int mouseX, int mouseY) {
        graphics.drawString(this.font, this.title, this.titleLabelX, this.titleLabelY, 0x404040, false);
        graphics.drawString(this.font, this.playerInventoryTitle, this.inventoryLabelX, this.inventoryLabelY, 0x404040, false);
    }

    /** Draws the tooltip of the item in the slot under the mouse (a 16x16 box at leftPos + x, topPos + y), if any. */
    protected void renderTooltip(GuiGraphics graphics, int mouseX, int mouseY) {
        Slot slot = findSlot(mouseX, mouseY);
        if (slot != null && slot.hasItem()) {
            graphics.renderComponentTooltip(this.font, getTooltipFromContainerItem(slot.getItem()), mouseX, mouseY);
        }
    }

    /** The item's name (its description id, translated), then the lines its appendHoverText adds. */
    protected List<Component> getTooltipFromContainerItem(ItemStack stack) {
        List<Component> lines = new ArrayList<>();
        lines.add(Component.translatable(stack.getItem().getDescriptionId()));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines;
    }

    private @Nullable Slot findSlot(double mouseX, double mouseY) {
        for (Slot slot : this.menu.slots) {
            int x = this.leftPos + slot.x;
            int y = this.topPos + slot.y;
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) {
                return slot;
            }
        }
        return null;
    }

    @Override
    public T getMenu() {
        return this.menu;
    }

    /** NeoForge's addition: the screen x of the GUI's left edge. */
    public int getGuiLeft() {
        return this.leftPos;
    }

    /** NeoForge's addition: the screen y of the GUI's top edge. */
    public int getGuiTop() {
        return this.topPos;
    }

    /** NeoForge's addition: the GUI's width. */
    public int getXSize() {
        return this.imageWidth;
    }

    /** NeoForge's addition: the GUI's height. */
    public int getYSize() {
        return this.imageHeight;
    }
}
