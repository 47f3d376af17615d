// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.client.model.geom;

public record PartPose(float x, float y, float z) {
    public static final PartPose f_171404_ = new PartPose(0.0F, 0.0F, 0.0F);

}
