// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.entity;

import java.util.ArrayList;
import java.util.List;
import java.util.Random;
import java.util.UUID;
import java.util.concurrent.atomic.AtomicInteger;
import javax.annotation.Nullable;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.TranslatableComponent;
import net.minecraft.network.protocol.Packet;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.common.capabilities.Capability;
import net.minecraftforge.common.capabilities.ICapabilityProvider;
import net.minecraftforge.common.util.LazyOptional;
import net.minecraftforge.event.AttachCapabilitiesEvent;

public abstract class Entity implements ICapabilityProvider {
    private static final AtomicInteger ENTITY_COUNTER = new AtomicInteger();
    private final EntityType<?> type;
    private int id = ENTITY_COUNTER.incrementAndGet();
    private UUID uuid = UUID.randomUUID();
    public Level f_19853_;
    public final Random f_19796_ = new Random();
    public int f_19797_;
    public float f_19789_;
    public boolean f_19864_;
    public boolean f_19861_;
    public int f_19802_;
    public Vec3 f_19865_ = Vec3.ZERO;
    // stand-in: fluid state a test or host sets
    public boolean inWater, inLava;
    private double x, y, z;
    private float yRot, xRot;
    private Vec3 deltaMovement = Vec3.ZERO;
    private boolean shiftKeyDown, sprinting;
    private RemovalReason removalReason;
    private CompoundTag persistentData;
    private Entity vehicle;
    private int remainingFireTicks;
    private final List<Entity> passengers = new ArrayList<>();
    private final List<ICapabilityProvider> capabilities = new ArrayList<>();

    public Entity(EntityType<?> type, Level level) {
        this.type = type;
        this.f_19853_ = level;
        AttachCapabilitiesEvent<Entity> event = new AttachCapabilitiesEvent<>(Entity.class, this);
        MinecraftForge.EVENT_BUS.post(event);
        capabilities.addAll(event.getCapabilities().values());
    }

    @Override
    public <T> LazyOptional<T> getCapability(Capability<T> cap, @Nullable Direction side) {
        for (ICapabilityProvider provider : capabilities) {
            LazyOptional<T> result = provider.getCapability(cap, side);
            if (result.isPresent()) return result;
        }
        return LazyOptional.empty();
    }

    // Forge: the dead player's capabilities are invalidated when it is removed; PlayerEvent.Clone revives them
    private final List<ICapabilityProvider> invalidated = new ArrayList<>();
    public void invalidateCaps() { invalidated.addAll(capabilities); capabilities.clear(); }
    public void reviveCaps() { capabilities.addAll(invalidated); invalidated.clear(); }

    public CompoundTag getPersistentData() {
        if (persistentData == null) persistentData = new CompoundTag();
        return persistentData;
    }

    public EntityType<?> m_6095_() { return type; }
    public int m_142049_() { return id; }
    public UUID m_142081_() { return uuid; }
    public void m_20084_(UUID uuid) { this.uuid = uuid; }
    public Level m_183503_() { return f_19853_; }
    public Level m_20193_() { return f_19853_; }
    public MinecraftServer m_20194_() { return f_19853_.m_142572_(); }

    public void m_8119_() {
        m_6075_();
    }

    // tickCount is advanced here, so the level only calls m_8119_()
    public void m_6075_() {
        f_19797_++;
    }

    public double m_20185_() { return x; }
    public double m_20186_() { return y; }
    public double m_20189_() { return z; }
    public Vec3 m_20182_() { return new Vec3(x, y, z); }

    public BlockPos m_142538_() {
        return new BlockPos((int) Math.floor(x), (int) Math.floor(y), (int) Math.floor(z));
    }

    public void m_6034_(double x, double y, double z) {
        this.x = x;
        this.y = y;
        this.z = z;
    }

    public void m_146884_(Vec3 pos) { m_6034_(pos.f_82479_, pos.f_82480_, pos.f_82481_); }

    public void m_7678_(double x, double y, double z, float yRot, float xRot) {
        m_6034_(x, y, z);
        this.yRot = yRot;
        this.xRot = xRot;
    }

    public void m_6021_(double x, double y, double z) { m_7678_(x, y, z, yRot, xRot); }

    public Vec3 m_20184_() { return deltaMovement; }
    public void m_20256_(Vec3 motion) { deltaMovement = motion; }
    public void m_20334_(double x, double y, double z) { deltaMovement = new Vec3(x, y, z); }
    public float m_146909_() { return xRot; }
    public void m_146922_(float yRot) { this.yRot = yRot; }
    public void m_146926_(float xRot) { this.xRot = xRot; }

    public float m_20205_() { return type.m_20678_(); }
    public float m_20206_() { return type.m_20679_(); }
    public float m_20192_() { return m_20206_() * 0.85F; }

    public AABB m_142469_() {
        double w = m_20205_() / 2.0;
        return new AABB(x - w, y, z - w, x + w, y + m_20206_(), z + w);
    }

    public Vec3 m_20299_(float partialTick) { return new Vec3(x, y + m_20192_(), z); }
    public Vec3 m_20154_() { return m_20252_(1.0F); }

    public Vec3 m_20252_(float partialTick) {
        double pitch = Math.toRadians(xRot), yaw = Math.toRadians(-yRot);
        double cos = Math.cos(pitch);
        return new Vec3(Math.sin(yaw) * cos, -Math.sin(pitch), Math.cos(yaw) * cos);
    }

    public double m_20275_(double x, double y, double z) {
        double dx = this.x - x, dy = this.y - y, dz = this.z - z;
        return dx * dx + dy * dy + dz * dz;
    }

    public double m_20238_(Vec3 v) { return m_20275_(v.f_82479_, v.f_82480_, v.f_82481_); }
    public double m_20280_(Entity e) { return m_20275_(e.x, e.y, e.z); }
    public float m_20270_(Entity e) { return (float) Math.sqrt(m_20280_(e)); }

    public boolean m_20096_() { return f_19861_; }
    public void m_6853_(boolean onGround) { f_19861_ = onGround; }
    public boolean m_20069_() { return inWater; }
    public boolean m_20077_() { return inLava; }
    public boolean m_6144_() { return shiftKeyDown; }
    public boolean m_20142_() { return sprinting; }

    public void m_183634_() { f_19789_ = 0.0F; }

    public void m_7601_(BlockState state, Vec3 multiplier) {
        m_183634_();
        f_19865_ = multiplier;
    }

    public boolean m_6469_(DamageSource source, float amount) {
        f_19864_ = true;
        return false;
    }

    public void m_6123_(Player player) {
    }

    public boolean m_6084_() { return !m_146910_(); }
    public boolean m_146910_() { return removalReason != null; }

    public void m_142687_(RemovalReason reason) {
        if (removalReason == null) removalReason = reason;
        new ArrayList<>(passengers).forEach(Entity::m_8127_);
        m_8127_();
    }

    public void m_146870_() { m_142687_(RemovalReason.DISCARDED); }
    public void m_6074_() { m_142687_(RemovalReason.KILLED); }

    public boolean m_20160_() { return !passengers.isEmpty(); }
    @Nullable
    public Entity m_20202_() { return vehicle; }

    public void m_8127_() {
        if (vehicle != null) {
            vehicle.passengers.remove(this);
            vehicle = null;
        }
    }

    public Component m_7755_() { return new TranslatableComponent(type.m_20675_()); }
    public Component m_5446_() { return m_7755_(); }
    public String m_6302_() { return uuid.toString(); }
    public boolean m_20310_(int level) { return false; }
    public boolean m_5833_() { return false; }
    public SoundSource m_5720_() { return SoundSource.NEUTRAL; }

    public void m_5496_(SoundEvent sound, float volume, float pitch) {
    }

    public void m_6352_(Component message, UUID sender) {
    }

    public CommandSourceStack m_20203_() {
        return new CommandSourceStack(this);
    }

    protected void m_8097_() {
    }

    protected void m_7378_(CompoundTag tag) {
    }

    protected void m_7380_(CompoundTag tag) {
    }

    public Packet<?> m_5654_() { return null; }

    public void m_20254_(int seconds) { remainingFireTicks = Math.max(remainingFireTicks, seconds * 20); }
    public int m_20094_() { return remainingFireTicks; }

    public enum RemovalReason {
        KILLED, DISCARDED, UNLOADED_TO_CHUNK, UNLOADED_WITH_PLAYER, CHANGED_DIMENSION
    }
}
