// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.world.level;

import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Random;
import java.util.function.Predicate;
import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Holder;
import net.minecraft.core.Registry;
import net.minecraft.core.RegistryAccess;
import net.minecraft.resources.ResourceKey;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.server.MinecraftServer;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.sounds.SoundSource;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.ai.targeting.TargetingConditions;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.biome.Biome;
import net.minecraft.world.level.biome.Biomes;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.EntityBlock;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.chunk.LevelChunk;
import net.minecraft.world.level.levelgen.Heightmap;
import net.minecraft.world.level.material.Fluid;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.shapes.VoxelShape;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.entity.EntityJoinWorldEvent;

// In-memory world: sparse block map (air elsewhere), block entities, entities, biomes per position.
public class Level implements LevelAccessor {
    public static final ResourceKey<Level> f_46428_ = ResourceKey.m_135785_(Registry.f_122819_, new ResourceLocation("overworld"));
    public static final int MIN_Y = -64, MAX_Y = 320;
    private static final int[][] NEIGHBOURS = {{-1, 0, 0}, {1, 0, 0}, {0, -1, 0}, {0, 1, 0}, {0, 0, -1}, {0, 0, 1}};
    public boolean f_46443_;
    public final Random f_46441_ = new Random();
    public long gameTime;
    public long dayTime;
    public Holder<Biome> defaultBiome;
    public final List<Explosion> explosions = new ArrayList<>();
    protected final List<Entity> entities = new ArrayList<>();
    private final ResourceKey<Level> dimension;
    private final Map<BlockPos, BlockState> blocks = new HashMap<>();
    private final Map<BlockPos, BlockEntity> blockEntities = new HashMap<>();
    private final Map<BlockPos, Holder<Biome>> biomes = new HashMap<>();
    private final Map<ChunkPos, LevelChunk> chunks = new HashMap<>();

    public Level(ResourceKey<Level> dimension, boolean isClientSide) {
        this.dimension = dimension;
        this.f_46443_ = isClientSide;
    }

    public ResourceKey<Level> m_46472_() { return dimension; }
    @Override public boolean m_5776_() { return f_46443_; }
    @Override public Random m_5822_() { return f_46441_; }
    public long m_46467_() { return gameTime; }
    // getTimeOfDay and getMoonBrightness as the overworld's DimensionType gives them
    public float m_46942_(float partialTick) {
        double d = dayTime / 24000.0 - 0.25;
        d -= Math.floor(d);
        return (float) (d * 2 + 0.5 - Math.cos(d * Math.PI) / 2) / 3;
    }
    public float m_46940_() { return Math.abs(4 - (int) (dayTime / 24000 % 8 + 8) % 8) / 4f; }
    @Override @Nullable public MinecraftServer m_142572_() { return null; }

    @Override
    public RegistryAccess m_5962_() {
        MinecraftServer server = m_142572_();
        return server == null ? null : server.m_206579_();
    }

    public void tickAll() {
        gameTime++;
        dayTime++;
        for (Entity e : List.copyOf(entities)) {
            if (!e.m_146910_()) e.m_8119_();
            if (!e.m_146910_()) insideBlocks(e);
        }
        entities.removeIf(Entity::m_146910_);
    }

    // Real: Entity.move -> checkInsideBlocks; blocks the entity's box touches get entityInside.
    private void insideBlocks(Entity e) {
        AABB b = e.m_142469_().m_82400_(-1.0E-7);
        for (int x = (int) Math.floor(b.f_82288_); x <= Math.floor(b.f_82291_); x++)
            for (int y = (int) Math.floor(b.f_82289_); y <= Math.floor(b.f_82292_); y++)
                for (int z = (int) Math.floor(b.f_82290_); z <= Math.floor(b.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    BlockState s = m_8055_(p);
                    if (!s.m_60795_()) s.m_60734_().m_7892_(s, this, p, e);
                }
    }

    // Blocks

    @Override
    public BlockState m_8055_(BlockPos pos) {
        BlockState s = blocks.get(pos);
        return s != null ? s : Blocks.f_50016_.m_49966_();
    }

    @Override
    public FluidState m_6425_(BlockPos pos) {
        return m_8055_(pos).m_60819_();
    }

    @Override
    public boolean m_7731_(BlockPos pos, BlockState state, int flags) {
        pos = pos.m_7949_();
        if (pos.m_123342_() < MIN_Y || pos.m_123342_() >= MAX_Y) return false;
        BlockState old = m_8055_(pos);
        if (old == state) return false;
        m_46745_(pos);
        if (state.m_60795_()) blocks.remove(pos); else blocks.put(pos, state);
        if (old.m_60734_() != state.m_60734_()) {
            old.m_60734_().m_6810_(old, this, pos, state, false);
            if (state.m_60734_() instanceof EntityBlock eb) {
                BlockEntity be = eb.m_142194_(pos, state);
                if (be != null) m_151523_(be);
            }
        } else if (blockEntities.get(pos) != null) {
            blockEntities.get(pos).m_155250_(state);
        }
        if (!f_46443_ && (flags & 1) != 0) {
            for (int[] o : NEIGHBOURS) {
                BlockPos n = pos.m_142082_(o[0], o[1], o[2]);
                BlockState ns = m_8055_(n);
                ns.m_60734_().m_6861_(ns, this, n, state.m_60734_(), pos, false);
            }
        }
        return true;
    }

    public boolean m_46597_(BlockPos pos, BlockState state) {
        return m_7731_(pos, state, 3);
    }

    @Override
    public boolean m_7471_(BlockPos pos, boolean isMoving) {
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3 | (isMoving ? 64 : 0));
    }

    // No loot tables here: destroying never drops.
    @Override
    public boolean m_46961_(BlockPos pos, boolean drop) {
        if (m_8055_(pos).m_60795_()) return false;
        return m_7731_(pos, m_6425_(pos).m_76188_(), 3);
    }

    @Override
    @Nullable
    public BlockEntity m_7702_(BlockPos pos) {
        return blockEntities.get(pos);
    }

    public void m_151523_(BlockEntity be) {
        BlockPos pos = be.m_58899_().m_7949_();
        BlockEntity old = blockEntities.put(pos, be);
        if (old != null && old != be) old.m_7651_();
        be.m_142339_(this);
        be.m_6339_();
    }

    public void m_46747_(BlockPos pos) {
        BlockEntity be = blockEntities.remove(pos);
        if (be != null) be.m_7651_();
    }

    public LevelChunk m_46745_(BlockPos pos) {
        return m_6325_(pos.m_123341_() >> 4, pos.m_123343_() >> 4);
    }

    public LevelChunk m_6325_(int x, int z) {
        return chunks.computeIfAbsent(new ChunkPos(x, z), c -> new LevelChunk(this, c));
    }

    // The block entities of one chunk, as its LevelChunk holds them.
    public Map<BlockPos, BlockEntity> blockEntitiesIn(ChunkPos chunk) {
        Map<BlockPos, BlockEntity> in = new HashMap<>();
        blockEntities.forEach((pos, be) -> {
            if (new ChunkPos(pos).equals(chunk)) in.put(pos, be);
        });
        return in;
    }

    // Chunks touched so far (a block set in them or asked for).
    public Collection<LevelChunk> loadedChunks() {
        return chunks.values();
    }

    @Override
    public int m_6924_(Heightmap.Types type, int x, int z) {
        int top = MIN_Y;
        for (Map.Entry<BlockPos, BlockState> e : blocks.entrySet()) {
            BlockPos p = e.getKey();
            if (p.m_123341_() == x && p.m_123343_() == z && p.m_123342_() + 1 > top && type.counts(e.getValue())) top = p.m_123342_() + 1;
        }
        return top;
    }

    // Sky light only: full above the surface, dark below it.
    @Override
    public int m_45524_(BlockPos pos, int amount) {
        int sky = pos.m_123342_() >= m_6924_(Heightmap.Types.WORLD_SURFACE, pos.m_123341_(), pos.m_123343_()) ? 15 : 0;
        return Math.max(0, sky - amount);
    }

    @Override
    public Holder<Biome> m_204166_(BlockPos pos) {
        Holder<Biome> b = biomes.get(pos);
        if (b != null) return b;
        if (defaultBiome == null) defaultBiome = Holder.m_205706_(Biomes.f_48202_, plains());
        return defaultBiome;
    }

    public void setBiome(BlockPos pos, Holder<Biome> biome) {
        biomes.put(pos.m_7949_(), biome);
    }

    private static Biome plains() {
        Registry<Biome> reg = RegistryAccess.f_123049_.get().m_175515_(Registry.f_122885_);
        Biome b = reg.m_6246_(Biomes.f_48202_);
        if (b == null) b = reg.register(Biomes.f_48202_, new Biome.BiomeBuilder().m_47597_(Biome.Precipitation.RAIN).m_47595_(Biome.BiomeCategory.PLAINS).m_47592_());
        return b;
    }

    @Override
    public void m_186469_(BlockPos pos, Fluid fluid, int delay) {
    }

    public void m_7260_(BlockPos pos, BlockState oldState, BlockState newState, int flags) {
    }

    @Override
    public void m_6263_(@Nullable Player player, double x, double y, double z, SoundEvent sound, SoundSource source, float volume, float pitch) {
    }

    public Iterable<VoxelShape> m_186434_(@Nullable Entity entity, AABB box) {
        List<VoxelShape> shapes = new ArrayList<>();
        for (int x = (int) Math.floor(box.f_82288_); x < Math.ceil(box.f_82291_); x++)
            for (int y = (int) Math.floor(box.f_82289_); y < Math.ceil(box.f_82292_); y++)
                for (int z = (int) Math.floor(box.f_82290_); z < Math.ceil(box.f_82293_); z++) {
                    BlockPos p = new BlockPos(x, y, z);
                    VoxelShape s = m_8055_(p).m_60812_(this, p);
                    if (!s.m_83281_() && s.m_83216_(x, y, z).m_83215_().m_82381_(box)) shapes.add(s.m_83216_(x, y, z));
                }
        return shapes;
    }

    // Entities

    public boolean m_7967_(Entity entity) {
        if (entity.m_146910_() || entities.contains(entity)) return false;
        if (MinecraftForge.EVENT_BUS.post(new EntityJoinWorldEvent(entity, this))) return false;
        entities.add(entity);
        return true;
    }

    @Nullable
    public Entity m_6815_(int id) {
        for (Entity e : entities) if (e.m_142049_() == id) return e;
        return null;
    }

    public List<? extends Player> m_6907_() {
        List<Player> players = new ArrayList<>();
        for (Entity e : entities) if (e instanceof Player p && !p.m_146910_()) players.add(p);
        return players;
    }

    public List<Entity> m_6249_(@Nullable Entity except, AABB box, Predicate<? super Entity> filter) {
        List<Entity> out = new ArrayList<>();
        for (Entity e : entities) {
            if (e != except && !e.m_146910_() && e.m_142469_().m_82381_(box) && filter.test(e)) out.add(e);
        }
        return out;
    }

    public List<Entity> m_45933_(@Nullable Entity except, AABB box) {
        return m_6249_(except, box, e -> true);
    }

    public <T extends Entity> List<T> m_6443_(Class<T> type, AABB box, Predicate<? super T> filter) {
        List<T> out = new ArrayList<>();
        for (Entity e : m_6249_(null, box, type::isInstance)) if (filter.test(type.cast(e))) out.add(type.cast(e));
        return out;
    }

    public <T extends Entity> List<T> m_45976_(Class<T> type, AABB box) {
        return m_6443_(type, box, e -> true);
    }

    @Nullable
    public <T extends LivingEntity> T m_45982_(List<? extends T> list, TargetingConditions conditions, @Nullable LivingEntity source, double x, double y, double z) {
        T best = null;
        double bestDist = -1;
        for (T e : list) {
            if (!conditions.m_26885_(source, e)) continue;
            double d = e.m_20275_(x, y, z);
            if (bestDist == -1 || d < bestDist) {
                bestDist = d;
                best = e;
            }
        }
        return best;
    }

    public Explosion m_46511_(@Nullable Entity source, double x, double y, double z, float radius, Explosion.BlockInteraction interaction) {
        return m_7703_(source, null, null, x, y, z, radius, false, interaction);
    }

    // Records the explosion; it hurts and pushes entities (Explosion.m_46061_) but harms no blocks.
    public Explosion m_7703_(@Nullable Entity source, @Nullable DamageSource damageSource, @Nullable ExplosionDamageCalculator calc,
                             double x, double y, double z, float radius, boolean fire, Explosion.BlockInteraction interaction) {
        Explosion ex = new Explosion(this, source, damageSource, calc, x, y, z, radius, fire, interaction);
        ex.m_46061_();
        explosions.add(ex);
        return ex;
    }
}
