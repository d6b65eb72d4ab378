/*
 * Supplies one shared callback object for the ads SDK's initialization-complete event, which
 * ignores the result so callers such as TopicsActivity need not build their own listener.
 */
package com.quadetix.scarystories2021.activities;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

final class InitListener implements OnInitializationCompleteListener {
    public static final InitListener INSTANCE = new InitListener();

    // Nothing to do once the ads SDK has initialized.
    @Override
    public final void onInitializationComplete(InitializationStatus initializationStatus) {
    }
}
