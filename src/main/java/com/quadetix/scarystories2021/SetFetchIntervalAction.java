/*
 * Action that sets the shared Firebase Remote Config minimum fetch interval to one second, so
 * fetches are rarely served from cache.
 */
package com.quadetix.scarystories2021;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.firebase.remoteconfig.FirebaseRemoteConfigSettings;

import io.reactivex.rxjava3.functions.Action;

final class SetFetchIntervalAction implements Action {
    public static final SetFetchIntervalAction INSTANCE = new SetFetchIntervalAction();

    SetFetchIntervalAction() {
    }

    @Override
    public final void run() {
        FirebaseRemoteConfig remoteConfig = RemoteConfigUtils.INSTANCE.getRemoteConfig();
        FirebaseRemoteConfigSettings.Builder settingsBuilder = new FirebaseRemoteConfigSettings.Builder();
        settingsBuilder.setMinimumFetchIntervalInSeconds(1L);
        // The returned settings task is not awaited, so the action completes right away.
        remoteConfig.setConfigSettingsAsync(settingsBuilder.build());
    }
}
