// Stand-in for Crafting Dead: only the members this mod calls.
package com.craftingdead.core.world.action;

import java.util.Optional;

public record ActionObserver(Action action, Optional<ProgressBar> progressBar) {
    public Optional<ProgressBar> getProgressBar() {
        return this.progressBar;
    }
}
