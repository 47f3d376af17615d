// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.chat;

import java.util.function.UnaryOperator;
import net.minecraft.ChatFormatting;

public interface MutableComponent extends Component {
    MutableComponent m_6270_(Style style);

    MutableComponent m_7220_(Component sibling);

    default MutableComponent m_130946_(String text) { return m_7220_(new TextComponent(text)); }
    default MutableComponent m_130938_(UnaryOperator<Style> op) { return m_6270_(op.apply(m_7383_())); }
    default MutableComponent m_130948_(Style style) { return m_6270_(style.m_131146_(m_7383_())); }
    default MutableComponent m_130940_(ChatFormatting format) { return m_6270_(m_7383_().m_131157_(format)); }

    default MutableComponent m_130944_(ChatFormatting... formats) {
        Style style = m_7383_();
        for (ChatFormatting f : formats) style = style.m_131157_(f);
        return m_6270_(style);
    }
}
