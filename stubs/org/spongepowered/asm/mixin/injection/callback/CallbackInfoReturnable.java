// Stand-in for Mixin (SpongePowered): only the members this mod calls.
package org.spongepowered.asm.mixin.injection.callback;

public class CallbackInfoReturnable<R> extends CallbackInfo {
    private R returnValue;

    public CallbackInfoReturnable(String id, boolean cancellable) {
        super(id, cancellable);
    }

    public CallbackInfoReturnable(String id, boolean cancellable, R returnValue) {
        super(id, cancellable);
        this.returnValue = returnValue;
    }

    public R getReturnValue() {
        return this.returnValue;
    }

    // As in Mixin, setting a return value also cancels the injected method.
    public void setReturnValue(R returnValue) {
        super.cancel();
        this.returnValue = returnValue;
    }
}
