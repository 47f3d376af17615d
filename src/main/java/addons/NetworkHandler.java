package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

/**
 * Each constant owns one Forge channel and registers its messages when loadChannels runs.
 */
public enum NetworkHandler {

    PLAY(new ResourceLocation("tcdeuaddons", "play")) {
        @Override
        public void registerMessages(final SimpleChannel simpleChannel) {
            // The ids are discriminators on this channel. Client and server must register the same
            // class under the same id, so changing, reusing or reordering ids breaks every peer
            // that is not updated too. Ids 10 to 15 and 26 to 31 are unused here.
            simpleChannel.messageBuilder(PacketUseItem.class, 0, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(PacketUseItem::encode).decoder(PacketUseItem::decode)
                    .consumer(PacketUseItem::handle)
                    .add();

            // The direction limits which side may receive the message. A PLAY_TO_CLIENT message
            // arriving at the server is not accepted.
            simpleChannel.messageBuilder(ParachuteSyncPacket.class, 1, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ParachuteSyncPacket::encode).decoder(ParachuteSyncPacket::decode)
                    .consumer(ParachuteSyncPacket::handle)
                    .add();

            simpleChannel.messageBuilder(CraftRecipePacket.class, 2, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(CraftRecipePacket::encode).decoder(CraftRecipePacket::decode)
                    .consumer(CraftRecipePacket::handle)
                    .add();


            simpleChannel.messageBuilder(VanishMessage.class, 3, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(VanishMessage::encode).decoder(VanishMessage::decode)
                    .consumer(VanishMessage::handle)
                    .add();

            simpleChannel.messageBuilder(SortChestMessage.class, 4, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(SortChestMessage::encode).decoder(SortChestMessage::decode)
                    .consumer(SortChestMessage::handle)
                    .add();

            simpleChannel.messageBuilder(RenameItemPacket.class, 5, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(RenameItemPacket::encode).decoder(RenameItemPacket::decode)
                    .consumer(RenameItemPacket::handle)
                    .add();

            simpleChannel.messageBuilder(LicenseSyncMessage.class, 6, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(LicenseSyncMessage::encode).decoder(LicenseSyncMessage::decode)
                    .consumer(LicenseSyncMessage::handle)
                    .add();

            simpleChannel.messageBuilder(RecipeSyncMessage.class, 7, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(RecipeSyncMessage::encode).decoder(RecipeSyncMessage::decode)
                    .consumer(RecipeSyncMessage::handle)
                    .add();

            simpleChannel.messageBuilder(ChallengePacket.class, 8, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ChallengePacket::encode).decoder(ChallengePacket::decode)
                    .consumer(ChallengePacket::handle)
                    .add();

            simpleChannel.messageBuilder(ChallengeResponsePacket.class, 9, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ChallengeResponsePacket::encode).decoder(ChallengeResponsePacket::decode)
                    .consumer(ChallengeResponsePacket::handle)
                    .add();

            // The ids jump from 9 to 16 here. New messages may use any free id, but it must stay
            // unique on this channel.
            simpleChannel.messageBuilder(PacketSyncPlayers.class, 16, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(PacketSyncPlayers::encode).decoder(PacketSyncPlayers::decode)
                    .consumer(PacketSyncPlayers::handle)
                    .add();

            simpleChannel.messageBuilder(FriendRequestPacket.class, 17, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(FriendRequestPacket::encode).decoder(FriendRequestPacket::decode)
                    .consumer(FriendRequestPacket::handle)
                    .add();

            simpleChannel.messageBuilder(FriendAcceptPacket.class, 18, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(FriendAcceptPacket::encode).decoder(FriendAcceptPacket::decode)
                    .consumer(FriendAcceptPacket::handle)
                    .add();

            simpleChannel.messageBuilder(EmptyPacket.class, 19, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(EmptyPacket::encode).decoder(EmptyPacket::decode)
                    .consumer(EmptyPacket::handle)
                    .add();

            simpleChannel.messageBuilder(FriendListPacket.class, 20, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(FriendListPacket::encode).decoder(FriendListPacket::decode)
                    .consumer(FriendListPacket::handle)
                    .add();

            simpleChannel.messageBuilder(FriendsSyncPacket.class, 21, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(FriendsSyncPacket::encode).decoder(FriendsSyncPacket::decode)
                    .consumer(FriendsSyncPacket::handle)
                    .add();

            simpleChannel.messageBuilder(FriendDeclinePacket.class, 22, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(FriendDeclinePacket::encode).decoder(FriendDeclinePacket::decode)
                    .consumer(FriendDeclinePacket::handle)
                    .add();

            simpleChannel.messageBuilder(ScreenshotRequestPacket.class, 23, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ScreenshotRequestPacket::encode).decoder(ScreenshotRequestPacket::decode)
                    .consumer(ScreenshotRequestPacket::handle)
                    .add();

            simpleChannel.messageBuilder(ScreenshotUploadPacket.class, 24, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ScreenshotUploadPacket::encode).decoder(ScreenshotUploadPacket::decode)
                    .consumer(ScreenshotUploadPacket::handle)
                    .add();

            simpleChannel.messageBuilder(ScreenshotViewPacket.class, 25, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ScreenshotViewPacket::encode).decoder(ScreenshotViewPacket::decode)
                    .consumer(ScreenshotViewPacket::handle)
                    .add();

            // Another jump, from 25 to 32. The gaps carry no meaning for the channel itself.
            simpleChannel.messageBuilder(FriendRemovePacket.class, 32, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(FriendRemovePacket::encode).decoder(FriendRemovePacket::decode)
                    .consumer(FriendRemovePacket::handle)
                    .add();

            simpleChannel.messageBuilder(VersionMessage.class, 33, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(VersionMessage::encode).decoder(VersionMessage::decode)
                    .consumer(VersionMessage::handle)
                    .add();
        }

    };

    /**
     * Both sides accept only an exact match of this string, so a peer with a different value is
     * refused when it connects. Change it whenever the message list or a message format changes.
     */
    private static final String NETWORK_VERSION = "0.0.1";
    /**
     * Guards against registering messages twice. A repeat registration would clash with the ids
     * already in use.
     */
    private static boolean loaded;

    private final SimpleChannel simpleChannel;

    NetworkHandler(ResourceLocation channelName) {
        // The channel is built when the enum constant is created, but it has no messages until
        // loadChannels runs.
        this.simpleChannel = NetworkRegistry.ChannelBuilder.named(channelName)
                .clientAcceptedVersions(NETWORK_VERSION::equals)
                .serverAcceptedVersions(NETWORK_VERSION::equals)
                .networkProtocolVersion(() -> NETWORK_VERSION)
                .simpleChannel();
    }

    /**
     * Called once per constant, from loadChannels only.
     */
    protected abstract void registerMessages(final SimpleChannel simpleChannel);

    public SimpleChannel getSimpleChannel() {
        return this.simpleChannel;
    }

    /**
     * Must run before any of these messages are sent or received. Later calls do nothing.
     */
    public static void loadChannels() {
        if (!loaded) {
            for (final NetworkHandler channel : NetworkHandler.values()) {
                channel.registerMessages(channel.simpleChannel);
            }
            loaded = true;
        }
    }
}
