package addons;

import java.util.function.Supplier;

import net.minecraft.client.Minecraft;
import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.effect.MobEffectInstance;
import net.minecraft.world.entity.LivingEntity;
import net.minecraftforge.network.NetworkEvent;

public record ParachuteSyncPacket(int entityId, boolean parachuting) {
    public static void encode(ParachuteSyncPacket msg, FriendlyByteBuf buffer) {
        buffer.m_130130_(msg.entityId);
        buffer.writeBoolean(msg.parachuting);
    }

    public static ParachuteSyncPacket decode(FriendlyByteBuf buffer) {
        return new ParachuteSyncPacket(buffer.m_130242_(), buffer.readBoolean());
    }

    public static void handle(ParachuteSyncPacket msg, Supplier<NetworkEvent.Context> context) {
        context.get().enqueueWork(() -> {
            var level = Minecraft.m_91087_().f_91073_;
            if (level != null && level.m_6815_(msg.entityId) instanceof LivingEntity entity) {
                if (msg.parachuting) {
                    entity.m_7292_(new MobEffectInstance(MobEffectRegistry.PARACHUTE.get(), 40));
                } else {
                    entity.m_21195_(MobEffectRegistry.PARACHUTE.get());
                }
            }
        });
        context.get().setPacketHandled(true);
    }
}
