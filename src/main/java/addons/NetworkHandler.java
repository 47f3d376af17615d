package addons;

import net.minecraft.resources.ResourceLocation;
import net.minecraftforge.network.NetworkDirection;
import net.minecraftforge.network.NetworkRegistry;
import net.minecraftforge.network.simple.SimpleChannel;

public enum NetworkHandler {

    PLAY(new ResourceLocation("tcdeuaddons", "play")) {
        @Override
        public void registerMessages(final SimpleChannel simpleChannel) {
            simpleChannel.messageBuilder(PacketUseItem.class, 0, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(PacketUseItem::encode).decoder(PacketUseItem::decode)
                    .consumer(PacketUseItem::handle)
                    .add();

            simpleChannel.messageBuilder(ParachuteSyncPacket.class, 1, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ParachuteSyncPacket::encode).decoder(ParachuteSyncPacket::decode)
                    .consumer(ParachuteSyncPacket::handle)
                    .add();

            simpleChannel.messageBuilder(CraftRecipePacket.class, 2, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(CraftRecipePacket::encode).decoder(CraftRecipePacket::decode)
                    .consumer(CraftRecipePacket::handle)
                    .add();


            simpleChannel.messageBuilder(ClientboundPacket3.class, 3, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ClientboundPacket3::encode).decoder(ClientboundPacket3::decode)
                    .consumer(ClientboundPacket3::handle)
                    .add();

            simpleChannel.messageBuilder(ServerboundPacket4.class, 4, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket4::encode).decoder(ServerboundPacket4::decode)
                    .consumer(ServerboundPacket4::handle)
                    .add();

            simpleChannel.messageBuilder(RenameItemPacket.class, 5, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(RenameItemPacket::encode).decoder(RenameItemPacket::decode)
                    .consumer(RenameItemPacket::handle)
                    .add();

            simpleChannel.messageBuilder(ClientboundPacket6.class, 6, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ClientboundPacket6::encode).decoder(ClientboundPacket6::decode)
                    .consumer(ClientboundPacket6::handle)
                    .add();

            simpleChannel.messageBuilder(ClientboundPacket7.class, 7, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ClientboundPacket7::encode).decoder(ClientboundPacket7::decode)
                    .consumer(ClientboundPacket7::handle)
                    .add();

            simpleChannel.messageBuilder(ChallengePacket.class, 8, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ChallengePacket::encode).decoder(ChallengePacket::decode)
                    .consumer(ChallengePacket::handle)
                    .add();

            simpleChannel.messageBuilder(ServerboundPacket9.class, 9, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket9::encode).decoder(ServerboundPacket9::decode)
                    .consumer(ServerboundPacket9::handle)
                    .add();

            simpleChannel.messageBuilder(PacketSyncPlayers.class, 16, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(PacketSyncPlayers::encode).decoder(PacketSyncPlayers::decode)
                    .consumer(PacketSyncPlayers::handle)
                    .add();

            simpleChannel.messageBuilder(ServerboundPacket17.class, 17, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket17::encode).decoder(ServerboundPacket17::decode)
                    .consumer(ServerboundPacket17::handle)
                    .add();

            simpleChannel.messageBuilder(ServerboundPacket18.class, 18, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket18::encode).decoder(ServerboundPacket18::decode)
                    .consumer(ServerboundPacket18::handle)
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

            simpleChannel.messageBuilder(ServerboundPacket22.class, 22, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket22::encode).decoder(ServerboundPacket22::decode)
                    .consumer(ServerboundPacket22::handle)
                    .add();

            simpleChannel.messageBuilder(ClientboundPacket23.class, 23, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ClientboundPacket23::encode).decoder(ClientboundPacket23::decode)
                    .consumer(ClientboundPacket23::handle)
                    .add();

            simpleChannel.messageBuilder(ServerboundPacket24.class, 24, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket24::encode).decoder(ServerboundPacket24::decode)
                    .consumer(ServerboundPacket24::handle)
                    .add();

            simpleChannel.messageBuilder(ClientboundPacket25.class, 25, NetworkDirection.PLAY_TO_CLIENT)
                    .encoder(ClientboundPacket25::encode).decoder(ClientboundPacket25::decode)
                    .consumer(ClientboundPacket25::handle)
                    .add();

            simpleChannel.messageBuilder(ServerboundPacket32.class, 32, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket32::encode).decoder(ServerboundPacket32::decode)
                    .consumer(ServerboundPacket32::handle)
                    .add();

            simpleChannel.messageBuilder(ServerboundPacket33.class, 33, NetworkDirection.PLAY_TO_SERVER)
                    .encoder(ServerboundPacket33::encode).decoder(ServerboundPacket33::decode)
                    .consumer(ServerboundPacket33::handle)
                    .add();
        }

    };

    private static final String NETWORK_VERSION = "0.0.1";
    private static boolean loaded;

    private final SimpleChannel simpleChannel;

    NetworkHandler(ResourceLocation channelName) {
        this.simpleChannel = NetworkRegistry.ChannelBuilder.named(channelName)
                .clientAcceptedVersions(NETWORK_VERSION::equals)
                .serverAcceptedVersions(NETWORK_VERSION::equals)
                .networkProtocolVersion(() -> NETWORK_VERSION)
                .simpleChannel();
    }

    protected abstract void registerMessages(final SimpleChannel simpleChannel);

    public SimpleChannel getSimpleChannel() {
        return this.simpleChannel;
    }

    public static void loadChannels() {
        if (!loaded) {
            for (final NetworkHandler channel : NetworkHandler.values()) {
                channel.registerMessages(channel.simpleChannel);
            }
            loaded = true;
        }
    }
}
