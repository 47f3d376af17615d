// Stand-in for Mixin (SpongePowered): only the members this mod calls.
package org.spongepowered.asm.mixin.injection.callback;

// Handed to @Inject handlers; cancel() asks the injected method to return early.
public class CallbackInfo {
    private final String id;
    private final boolean cancellable;
    private boolean cancelled;

    public CallbackInfo(String id, boolean cancellable) {
        this.id = id;
        this.cancellable = cancellable;
    }

    public String getId() {
        return this.id;
    }

    public void cancel() {
        if (!this.cancellable) {
            throw new IllegalStateException(this.id + " is not cancellable");
        }
        this.cancelled = true;
    }
}
