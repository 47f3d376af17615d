// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat;

import de.maxhenkel.voicechat.config.ClientConfig;

public class VoicechatClient {
    public static ClientConfig CLIENT_CONFIG = new ClientConfig();
}
