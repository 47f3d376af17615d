package addons;

import com.mojang.blaze3d.vertex.PoseStack;

import java.util.List;
import java.util.Locale;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.network.chat.TranslatableComponent;

public class FriendsScreen extends Screen {
    private FriendListType tab = FriendListType.ONLINE;
    private List<FriendEntry> entries = List.of();

    public FriendsScreen() {
        super(new TranslatableComponent("screen.tcdeuaddons.friends"));
    }

    @Override
    protected void m_7856_() {
        int left = this.f_96543_ / 2 - 100;
        for (FriendListType type : FriendListType.values()) {
            this.m_142416_(new Button(left + type.ordinal() * 68, 30, 64, 20,
                    new TranslatableComponent("screen.tcdeuaddons.friends." + type.name().toLowerCase(Locale.ROOT)), button -> {
                this.tab = type;
                this.m_6575_(this.f_96541_, this.f_96543_, this.f_96544_);
            })).f_93623_ = type != this.tab;
        }
        this.entries = switch (this.tab) {
            case ONLINE -> FriendListCache.getOnline();
            case FRIENDS -> FriendListCache.getFriends();
            case REQUESTS -> FriendListCache.getRequests();
        };
        for (int i = 0; i < this.entries.size(); i++) {
            UUID uuid = this.entries.get(i).uuid();
            int y = 56 + i * 22;
            switch (this.tab) {
                case ONLINE -> this.addAction(left + 150, y, "add", new FriendRequestPacket(uuid));
                case FRIENDS -> this.addAction(left + 150, y, "remove", new FriendRemovePacket(uuid));
                case REQUESTS -> {
                    this.addAction(left + 100, y, "accept", new FriendAcceptPacket(uuid));
                    this.addAction(left + 150, y, "decline", new FriendDeclinePacket(uuid));
                }
            }
        }
    }

    private void addAction(int x, int y, String action, Object message) {
        this.m_142416_(new Button(x, y, 48, 20, new TranslatableComponent("screen.tcdeuaddons.friends." + action),
                button -> NetworkHandler.PLAY.getSimpleChannel().sendToServer(message)));
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        this.m_7333_(poseStack);
        m_93215_(poseStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, 12, 0xFFFFFF);
        for (int i = 0; i < this.entries.size(); i++) {
            FriendEntry entry = this.entries.get(i);
            m_93243_(poseStack, this.f_96547_, new TextComponent(entry.name())
                    .m_130940_(entry.online() ? ChatFormatting.GREEN : ChatFormatting.GRAY), this.f_96543_ / 2 - 100, 62 + i * 22, 0xFFFFFF);
        }
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);
    }
}
