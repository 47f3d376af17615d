// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.network.message.play;

import java.util.function.Supplier;

import net.minecraft.network.FriendlyByteBuf;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.network.NetworkEvent;

// Hit marker for the attacking client: the entity hit, where on it, and flags for how it was hit.
public record HitMessage(int entityId, Vec3 hitOffset, Vec3 hitPos, boolean dead, boolean headshot,
        boolean explosion, boolean melee) {
    public void encode(FriendlyByteBuf out) {
        out.m_130130_(this.entityId);
        writeVec(out, this.hitOffset);
        writeVec(out, this.hitPos);
        out.writeBoolean(this.dead);
        out.writeBoolean(this.headshot);
        out.writeBoolean(this.explosion);
        out.writeBoolean(this.melee);
    }

    public static HitMessage decode(FriendlyByteBuf in) {
        return new HitMessage(in.m_130242_(), readVec(in), readVec(in), in.readBoolean(), in.readBoolean(),
                in.readBoolean(), in.readBoolean());
    }

    private static void writeVec(FriendlyByteBuf out, Vec3 vec) {
        out.writeDouble(vec.f_82479_);
        out.writeDouble(vec.f_82480_);
        out.writeDouble(vec.f_82481_);
    }

    private static Vec3 readVec(FriendlyByteBuf in) {
        return new Vec3(in.readDouble(), in.readDouble(), in.readDouble());
    }

    // The client draws the marker; nothing is drawn here.
    public void handle(Supplier<NetworkEvent.Context> ctx) {
        ctx.get().setPacketHandled(true);
    }
}
