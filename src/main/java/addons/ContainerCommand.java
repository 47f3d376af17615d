package addons;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.IntegerArgumentType;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.TextComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.Container;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.block.entity.BlockEntity;
import net.minecraft.world.phys.AABB;
import net.minecraft.world.phys.Vec3;

public class ContainerCommand
{
    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        dispatcher.register(
                Commands.m_82127_("container")
                        .requires(source -> ModCommands.hasPermissionLevel(source, 2))
                        .then(Commands.m_82127_("clear")
                                .then(Commands.m_82129_("radius", IntegerArgumentType.integer(1, 500))
                                        .executes(context -> clearContainers(
                                                context.getSource(),
                                                IntegerArgumentType.getInteger(context, "radius")))
                                )
                        )
        );
    }

    private static int clearContainers(CommandSourceStack source, int radius) {
        // Any exception is logged and reported, and the command returns 0. Containers emptied
        // before the failure stay empty.
        try {
            ServerPlayer player = source.m_81375_();
            ServerLevel level = player.m_183503_();
            BlockPos center = player.m_142538_();

            int cleared = 0;
            // only the block entities of the chunks in range, not every position of the cube
            AABB area = new AABB(center).m_82400_(radius);
            // Shifting right by 4 floors to a chunk coordinate, even for negatives. With x = -3
            // and radius 10, the range is -13 >> 4 = -1 to 7 >> 4 = 0. Whole chunks are scanned,
            // so the box test below drops entities outside the radius.
            for (int cx = (center.m_123341_() - radius) >> 4; cx <= (center.m_123341_() + radius) >> 4; cx++) {
                for (int cz = (center.m_123343_() - radius) >> 4; cz <= (center.m_123343_() + radius) >> 4; cz++) {
                    for (BlockEntity be : level.m_6325_(cx, cz).m_62954_().values()) {
                        if (be instanceof Container container && area.m_82390_(Vec3.m_82512_(be.m_58899_()))) {
                            // Every slot is overwritten, and a container that was already empty is
                            // still counted.
                            for (int i = 0; i < container.m_6643_(); i++) {
                                container.m_6836_(i, ItemStack.f_41583_);
                            }
                            cleared++;
                        }
                    }
                }
            }

            source.m_81354_(new TextComponent("Cleared " + cleared + " containers in radius " + radius), true);
            return cleared;
        } catch (Exception e) {
            LorvoliaAddons.logger.error("Container clear failed", e);
            source.m_81352_(new TextComponent("Command failed."));
            return 0;
        }
    }
}
