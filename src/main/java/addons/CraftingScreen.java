/*
 * Shows a scrollable list of custom recipes in a container screen, four rows at a time, each with
 * its inputs, output, a have-resources indicator and a Craft button. scrollPosition (0..1) comes
 * from the mouse wheel or from dragging the scroller, and updateScrollOffset turns it into
 * scrollOffset, the index of the first visible recipe. Whenever that offset changes, updateButtons
 * rebuilds one button per visible row, each bound to its row's recipe and sending a
 * CraftRecipePacket with the recipe name. The background and label methods read the same
 * scrollOffset and recipes list, so the rows stay aligned with their buttons.
 */
package addons;

import com.craftingdead.core.client.gui.widget.button.CompositeButton;
import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.client.renderer.entity.ItemRenderer;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvents;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

import org.jetbrains.annotations.NotNull;

public class CraftingScreen extends AbstractContainerScreen<BaseMenu> {

    public static final ResourceLocation TEXTURE_LOCATION = new ResourceLocation("tcdeuaddons", "textures/gui/container/base.png");

    public static final int CRAFT_TEXT_COLOR = 0xFFFFFF;
    public static final int TITLE_TEXT_COLOR = 0x000000;

    /**
     * Rows are laid out every 35 pixels starting near y = 24, so every row position assumes at
     * most this many rows.
     */
    private static final int RECIPES_VISIBLE = 4;

    /**
     * Track length in pixels; scrollPosition × this value gives the thumb's offset from the track
     * top.
     */
    private static final int SCROLLER_HEIGHT = 110;

    /**
     * Holds exactly the buttons for the currently visible rows, in row order, so row i's hover
     * check reads element i.
     */
    private final List<CompositeButton> craftButtons;
    private int scrollOffset = 0;
    private float scrollPosition = 0.0F;
    private final List<CustomRecipe> recipes;
    private boolean scrolling = false;

    public CraftingScreen(BaseMenu menu, Inventory playerInventory, Component title) {
        super(menu, playerInventory, title);
        this.f_97726_ = 176;
        this.f_97727_ = 165;
        // The list is copied so reloadRecipes can clear and refill it without touching the source
        // list.
        this.recipes = new ArrayList<>(CustomRecipe.getRecipes());
        this.craftButtons = new ArrayList<>();
    }

    @Override
    protected void m_7856_() {
        super.m_7856_();
        // Re-reads the recipes and rebuilds buttons after the superclass step, so the buttons use
        // the current layout.
        reloadRecipes();
    }

    private void reloadRecipes() {
        this.recipes.clear();
        this.recipes.addAll(CustomRecipe.getRecipes());
        updateButtons();
    }

    @Override
    public boolean m_6050_(double mouseX, double mouseY, double delta) {
        // With four or fewer recipes there is nothing to scroll, so the event is not consumed.
        if (recipes.size() <= RECIPES_VISIBLE) return false;

        float oldScrollPosition = scrollPosition;
        // Each wheel notch moves a tenth of the track whatever the list size: delta 1 from 0.5
        // gives 0.4.
        scrollPosition -= (float) delta * 0.1F;
        scrollPosition = Math.max(0, Math.min(scrollPosition, 1));
        updateScrollOffset();

        // The event is consumed only if the position moved; at either end it falls through to the
        // superclass.
        if (scrollPosition != oldScrollPosition) {
            return true;
        }

        return super.m_6050_(mouseX, mouseY, delta);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        if (button == 0 && recipes.size() > RECIPES_VISIBLE) {
            int scrollerX = f_97735_ + 156;
            int scrollerY = f_97736_ + 20;
            // The hit area reaches 15 pixels past the track so the thumb can be grabbed at the
            // bottom position.
            int scrollerEnd = f_97736_ + 20 + SCROLLER_HEIGHT + 15;

            if (mouseX >= scrollerX && mouseX <= scrollerX + 13
                && mouseY >= scrollerY && mouseY <= scrollerEnd) {

                // Clicking maps the cursor height along the track to a position: 55 pixels below
                // the top gives 0.5.
                this.scrollPosition = (float) Math.max(0, Math.min((mouseY - scrollerY) / SCROLLER_HEIGHT, 1));
                updateScrollOffset();
                // Marks a drag in progress; the drag handler keeps updating until a left-button
                // release clears it.
                this.scrolling = true;
                return true;
            }
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_6348_(double mouseX, double mouseY, int button) {
        if (button == 0) {
            this.scrolling = false;
        }
        return super.m_6348_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_7979_(double mouseX, double mouseY, int button, double dragX, double dragY) {
        if (scrolling && recipes.size() > RECIPES_VISIBLE) {
            // Uses the same mapping as a click, measured from the track top at topPos + 20,
            // limited to 0..1.
            this.scrollPosition = (float) Math.max(0, Math.min((mouseY - f_97736_ - 20) / SCROLLER_HEIGHT, 1));
            updateScrollOffset();
            return true;
        }
        return super.m_7979_(mouseX, mouseY, button, dragX, dragY);
    }

    private void updateScrollOffset() {
        int oldScrollOffset = scrollOffset;
        // Truncates to a whole row index: 10 recipes at position 0.5 give (int)(0.5 × 6) = 3, and
        // position 1 gives 6, showing recipes 6 to 9.
        scrollOffset = (int) (scrollPosition * (recipes.size() - RECIPES_VISIBLE));
        // Buttons are rebuilt only when the first visible row changes, not for every scroll step.
        if (scrollOffset != oldScrollOffset) {
            updateButtons();
        }
    }

    @Override
    public void m_6305_(@NotNull PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);

        // Rebuilds buttons if their count no longer matches the visible rows, for example after
        // the recipe list changed size.
        if (craftButtons.size() != Math.min(RECIPES_VISIBLE, recipes.size() - scrollOffset)) {
            updateButtons();
        }

        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }

    @Override
    protected void m_7027_(@NotNull PoseStack poseStack, int mouseX, int mouseY) {
        this.f_96547_.m_92883_(poseStack, this.f_96539_.getString(), 8.0f, 8.0F, TITLE_TEXT_COLOR);

        // Labels use coordinates relative to the panel, while buttons use absolute ones; both use
        // the 35-pixel row pitch.
        for (int row = 0; row < RECIPES_VISIBLE; row++) {
            int recipeIndex = scrollOffset + row;
            if (recipeIndex < recipes.size()) {
                CustomRecipe recipe = recipes.get(recipeIndex);

                boolean isHovered = row < craftButtons.size() && craftButtons.get(row).m_5953_(mouseX, mouseY);
                // The name is green when the inventory holds enough of every input, red otherwise.
                int textColor = hasRequiredResources(recipe.inputs) ? 0x00CC00 : 0xCC0000;
                renderRecipeLabel(this.f_96547_, poseStack, 10, 24 + row * 35, isHovered, textColor, recipe.name);
            }
        }
    }

    @Override
    protected void m_7286_(@NotNull PoseStack poseStack, float partialTick, int mouseX, int mouseY) {
        RenderSystem.m_157429_(1.0F, 1.0F, 1.0F, 1.0F);
        RenderSystem.m_157456_(0, TEXTURE_LOCATION);
        this.m_93228_(poseStack, this.f_97735_, this.f_97736_, 0, 0, this.f_97726_, this.f_97727_);

        // The thumb position follows scrollPosition directly, not the truncated scrollOffset, so
        // it moves smoothly.
        int scrollerY = f_97736_ + 20 + (int) (scrollPosition * SCROLLER_HEIGHT);
        this.m_93228_(poseStack, f_97735_ + 156, scrollerY, 143, 165, 12, 15);

        for (int row = 0; row < RECIPES_VISIBLE; ++row) {
            int recipeIndex = scrollOffset + row;
            int itemY = this.f_97736_ + 25 + row * 35;
            if (recipeIndex < recipes.size()) {
                renderRecipe(this.f_96547_, poseStack, this.f_97735_ + 6, this.f_97736_ + 19 + row * 35, recipes.get(recipeIndex));
                // renderRecipe draws items after binding this texture, so it is bound again before
                // the status icon.
                RenderSystem.m_157456_(0, TEXTURE_LOCATION);
                // The two status icons have different sizes, hence the different y offsets and
                // sizes.
                if (hasRequiredResources(recipes.get(recipeIndex).inputs)) {
                    this.m_93228_(poseStack, this.f_97735_ + 33, itemY + 9, 143, 192, 17, 16);
                } else {
                    this.m_93228_(poseStack, this.f_97735_ + 33, itemY + 10, 143, 180, 12, 12);
                }
            }
        }
    }

    /**
     * Returns true only if, for each required stack, the inventory's matching-item counts add up
     * to its count; an empty list returns true.
     */
    private boolean hasRequiredResources(List<ItemStack> requiredItems) {
        for (ItemStack requiredItem : requiredItems) {
            int totalRequired = requiredItem.m_41613_();
            int totalFound = 0;
            for (int slot = 0; slot < this.f_97732_.getPlayer().entity().m_150109_().m_6643_(); slot++) {
                ItemStack inventoryItem = this.f_97732_.getPlayer().entity().m_150109_().m_8020_(slot);
                if (inventoryItem.m_41720_() == requiredItem.m_41720_()) {
                    totalFound += inventoryItem.m_41613_();

                    // Stops scanning slots once this requirement is met.
                    if (totalFound >= totalRequired) {
                        break;
                    }
                }
            }

            if (totalFound < totalRequired) {
                return false;
            }
        }
        return true;
    }

    private void updateButtons() {
        // Drops both the tracked list and the screen's registered widgets so old rows do not leave
        // stale buttons behind.
        this.craftButtons.clear();
        this.m_169413_();

        for (int row = 0; row < RECIPES_VISIBLE; row++) {
            int recipeIndex = scrollOffset + row;

            if (recipeIndex < recipes.size()) {
                CustomRecipe recipe = recipes.get(recipeIndex);
                int yPos = this.f_97736_ + 24 + row * 35;

                // Each button captures the recipe object for its row when built, so the list must
                // be rebuilt whenever scrollOffset changes.
                CompositeButton craftButton = CompositeButton.button(this.f_97735_ + 117, yPos, 27, 8, TEXTURE_LOCATION)
                    .setAtlasPos(196, 224).setHoverAtlasPos(196, 240).setInactiveAtlasPos(183, 240)
                    .setAction((button) -> {
                        // Only the recipe name is sent.
                        NetworkHandler.PLAY.getSimpleChannel().sendToServer(new CraftRecipePacket(recipe.name));

                        // The sound is played only when a client player is present.
                        if (this.f_96541_ != null && this.f_96541_.f_91074_ != null) {
                            this.f_96541_.f_91074_.m_5496_(SoundEvents.f_12490_, 1.0F, 1.0F);
                        }
                    }).build();
                craftButtons.add(craftButton);
                this.m_142416_(craftButton);
            }
        }
    }

    private void renderRecipeLabel(Font font, PoseStack poseStack, int x, int y, boolean isHovered, int color, String name) {
        font.m_92883_(poseStack, name, x, y, color);
        // The Craft text is placed 107 pixels right of the name, over the button, and turns orange
        // while the button is hovered.
        font.m_92883_(poseStack, "Craft", x + 107, y, isHovered ? 0xFFAA00 : CRAFT_TEXT_COLOR);
    }

    private void renderRecipe(Font font, PoseStack poseStack, int x, int y, CustomRecipe recipe) {
        RenderSystem.m_157456_(0, TEXTURE_LOCATION);
        // The row panel is drawn through the current screen only if it is an
        // AbstractContainerScreen; otherwise only the items are drawn.
        if (Minecraft.m_91087_().f_91080_ instanceof AbstractContainerScreen screen) {
            screen.m_93228_(poseStack, x, y, 0, 165, 143, 36);
        }

        ItemRenderer itemRenderer = Minecraft.m_91087_().m_91291_();
        itemRenderer.m_115203_(recipe.output, x + 3, y + 15);

        // Inputs start 52 pixels in and are spaced 18 pixels apart, with two item-renderer calls
        // for each.
        int xOffset = x + 52;
        for (ItemStack ingredient : recipe.inputs) {
            itemRenderer.m_115203_(ingredient, xOffset, y + 15);
            itemRenderer.m_115169_(font, ingredient, xOffset, y + 15);
            xOffset += 18;
        }
    }
}
