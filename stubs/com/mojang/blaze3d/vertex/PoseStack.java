// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package com.mojang.blaze3d.vertex;

import com.mojang.math.Quaternion;

public class PoseStack {
    // Only the push depth is kept, so a test can check pushes and pops balance.
    public int depth = 1;

    public void m_85837_(double x, double y, double z) {
    }

    public void m_85845_(Quaternion rotation) {
    }

    public void m_85836_() {
        depth++;
    }

    public void m_85849_() {
        if (--depth < 1) {
            throw new IllegalStateException("popPose without pushPose");
        }
    }
}
