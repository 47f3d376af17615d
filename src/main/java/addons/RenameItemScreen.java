/*
 * Lets the player type a new name for the item in one hand and sends it to the server with a
 * RenameItemPacket. The tick method keeps the text box focused and enables the confirm button only
 * when the trimmed text is not empty and passes ProfanityFilterJSON's client check. The setup
 * method turns a Minecraft setting on and the close method turns it off, so the two are always
 * called as a pair around the screen's life.
 */
package addons;

import com.mojang.blaze3d.vertex.PoseStack;
import com.lorvolia.mod.util.ProfanityFilterJSON;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.world.InteractionHand;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.api.distmarker.OnlyIn;

@OnlyIn(Dist.CLIENT)
public class RenameItemScreen extends Screen {
    /**
     * Passed through unchanged in the packet so the server knows which hand holds the item.
     */
    private final InteractionHand hand;
    private EditBox nameBox;
    private Button confirmButton;

    public RenameItemScreen(InteractionHand hand) {
        super(new TextComponent("Rename Item"));
        this.hand = hand;
    }

    @Override
    protected void m_7856_() {
        Minecraft.m_91087_().f_91068_.m_90926_(true);
        this.nameBox = new EditBox(this.f_96547_, this.f_96543_ / 2 - 100, this.f_96544_ / 2 - 10, 200, 20, new TextComponent(""));
        this.m_142416_(this.nameBox);

        this.confirmButton = this.m_142416_(new Button(this.f_96543_ / 2 - 50, this.f_96544_ / 2 + 20, 100, 20,
                new TranslatableComponent("chalk_screen.confirm_button"), button -> {
            // Sends the text as typed, untrimmed, then closes the screen.
            NetworkHandler.PLAY.getSimpleChannel().sendToServer(new RenameItemPacket(hand, nameBox.m_94155_()));
            this.m_7379_();
        }));
    }

    @Override
    public void m_96624_() {
        super.m_96624_();

        if (nameBox != null) {
            nameBox.m_94120_();

            // Gives focus back to the box whenever it loses it, so typing always goes to the name
            // field.
            if (!nameBox.m_93696_()) {
                this.m_7522_(nameBox);
            }

            String value = nameBox.m_94155_().trim();

            // The button is enabled or disabled again every tick, so clearing the text or typing a
            // banned word disables it straight away.
            confirmButton.f_93623_ = !value.isEmpty() &&
                    !ProfanityFilterJSON.isBannedWordClient(value);
        }
    }

    @Override
    public void m_7861_() {
        // Turns off the setting the setup method turned on, before the superclass runs its own
        // step.
        Minecraft.m_91087_().f_91068_.m_90926_(false);
        super.m_7861_();
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(poseStack);

        super.m_6305_(poseStack, mouseX, mouseY, partialTicks);

        // The grey placeholder appears only while the box is empty and unfocused, and is drawn
        // after the widgets so it sits on top of the box.
        if (nameBox.m_94155_().isEmpty() && !nameBox.m_93696_()) {
            m_93243_(poseStack, this.f_96547_, new TranslatableComponent("chalk_screen.name_box_placeholder"), nameBox.f_93620_ + 4, nameBox.f_93621_ + 6, 0x888888);
        }
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
    }
}
