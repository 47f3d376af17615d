// Stand-in for Minecraft 1.18.2: only the members this mod calls.
package net.minecraft.network.chat;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.mojang.brigadier.Message;
import java.util.List;
import java.util.Locale;
import net.minecraft.ChatFormatting;

public interface Component extends Message {
    Style m_7383_();

    String m_6111_();

    List<Component> m_7360_();

    MutableComponent m_6879_();

    MutableComponent m_6881_();

    // Contents of this component followed by its siblings, as the real getString.
    @Override
    default String getString() {
        StringBuilder sb = new StringBuilder(m_6111_());
        for (Component sibling : m_7360_()) sb.append(sibling.getString());
        return sb.toString();
    }

    // JSON text: text/translate+with, color, bold, italic, underlined, strikethrough, obfuscated, extra.
    class Serializer {
        public static String m_130703_(Component c) { return toJson(c).toString(); }

        public static MutableComponent m_130701_(String json) { return json == null ? null : fromJson(JsonParser.parseString(json)); }

        private static JsonElement toJson(Component c) {
            JsonObject o = new JsonObject();
            if (c instanceof TranslatableComponent t) {
                o.addProperty("translate", t.m_131328_());
                if (t.m_131329_().length > 0) {
                    JsonArray with = new JsonArray();
                    for (Object a : t.m_131329_()) with.add(a instanceof Component ac ? toJson(ac) : new com.google.gson.JsonPrimitive(String.valueOf(a)));
                    o.add("with", with);
                }
            } else {
                o.addProperty("text", c.m_6111_());
            }
            Style st = c.m_7383_();
            if (st.color() != null) o.addProperty("color", st.color().name().toLowerCase(Locale.ROOT));
            if (st.bold() != null) o.addProperty("bold", st.bold());
            if (st.italic() != null) o.addProperty("italic", st.italic());
            if (st.underlined() != null) o.addProperty("underlined", st.underlined());
            if (st.strikethrough() != null) o.addProperty("strikethrough", st.strikethrough());
            if (st.obfuscated() != null) o.addProperty("obfuscated", st.obfuscated());
            if (!c.m_7360_().isEmpty()) {
                JsonArray extra = new JsonArray();
                for (Component s : c.m_7360_()) extra.add(toJson(s));
                o.add("extra", extra);
            }
            return o;
        }

        private static MutableComponent fromJson(JsonElement e) {
            if (e.isJsonPrimitive()) return new TextComponent(e.getAsString());
            if (e.isJsonArray()) {
                MutableComponent first = null;
                for (JsonElement part : e.getAsJsonArray()) {
                    if (first == null) first = fromJson(part);
                    else first.m_7220_(fromJson(part));
                }
                return first == null ? new TextComponent("") : first;
            }
            JsonObject o = e.getAsJsonObject();
            MutableComponent c;
            if (o.has("translate")) {
                JsonArray with = o.has("with") ? o.getAsJsonArray("with") : new JsonArray();
                Object[] args = new Object[with.size()];
                for (int i = 0; i < args.length; i++) {
                    JsonElement a = with.get(i);
                    args[i] = a.isJsonPrimitive() ? a.getAsString() : fromJson(a);
                }
                c = new TranslatableComponent(o.get("translate").getAsString(), args);
            } else {
                c = new TextComponent(o.has("text") ? o.get("text").getAsString() : "");
            }
            Style st = Style.f_131099_;
            if (o.has("color")) st = st.m_131140_(ChatFormatting.valueOf(o.get("color").getAsString().toUpperCase(Locale.ROOT)));
            if (o.has("bold")) st = st.m_131136_(o.get("bold").getAsBoolean());
            if (o.has("italic")) st = st.m_131155_(o.get("italic").getAsBoolean());
            if (o.has("underlined") && o.get("underlined").getAsBoolean()) st = st.m_131157_(ChatFormatting.UNDERLINE);
            if (o.has("strikethrough") && o.get("strikethrough").getAsBoolean()) st = st.m_131157_(ChatFormatting.STRIKETHROUGH);
            if (o.has("obfuscated") && o.get("obfuscated").getAsBoolean()) st = st.m_131157_(ChatFormatting.OBFUSCATED);
            c.m_6270_(st);
            if (o.has("extra")) for (JsonElement x : o.getAsJsonArray("extra")) c.m_7220_(fromJson(x));
            return c;
        }
    }
}
