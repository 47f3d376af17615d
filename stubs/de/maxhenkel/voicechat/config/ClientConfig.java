// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.config;

import de.maxhenkel.voicechat.configbuilder.entry.AbstractConfigEntry;

public class ClientConfig {
    public final AbstractConfigEntry<Boolean> hideIcons = new AbstractConfigEntry<>("hide_icons", false) {};
}
