// Stand-in for Mixin (SpongePowered): only the members this mod calls.
package org.spongepowered.asm.mixin.injection;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({})
@Retention(RetentionPolicy.RUNTIME)
public @interface At {
    String value();

    String target() default "";

    int ordinal() default -1;

    boolean remap() default true;
}
