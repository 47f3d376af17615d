// Stand-in for Brigadier (Mojang): only the members this mod calls.
package com.mojang.brigadier.exceptions;

public interface CommandExceptionType {
}
