package addons;

import net.minecraft.client.Minecraft;

public interface ClientProxy extends CommonProxy {
    Minecraft getMinecraft();
}
