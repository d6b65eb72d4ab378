/*
 * Lifecycle observer that empties its AutoClearedValue holder when the observed lifecycle reaches
 * ON_DESTROY, which drops the reference to the held object.
 */
package com.quadetix.scarystories2021.utils;

import androidx.lifecycle.Lifecycle;
import androidx.lifecycle.LifecycleObserver;
import androidx.lifecycle.OnLifecycleEvent;

public final class AutoClearedValueObserver implements LifecycleObserver {
    AutoClearedValue holder;

    @OnLifecycleEvent(Lifecycle.Event.ON_DESTROY)
    public final void onDestroy() {
        AutoClearedValue.setValue(holder, null);
    }
}
