// Stand-in for DataFixerUpper (Mojang): only the members this mod calls.
package com.mojang.datafixers.types;

public abstract class Type<A> {
}
