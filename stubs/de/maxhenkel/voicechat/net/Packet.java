// Stand-in for Simple Voice Chat: only the members this mod calls.
package de.maxhenkel.voicechat.net;

public interface Packet<T extends Packet<T>> {
}
