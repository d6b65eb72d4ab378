package com.quadetix.scarystories2021;

import com.google.firebase.remoteconfig.k_2;

import h.a.h.e.a;

final class SetFetchIntervalAction implements a {
    public static final SetFetchIntervalAction INSTANCE = new SetFetchIntervalAction();

    SetFetchIntervalAction() {
    }

    @Override
    public final void run() {
        com.google.firebase.remoteconfig.f_2 remoteConfig = RemoteConfigUtils.INSTANCE.getRemoteConfig();
        k_2.b settingsBuilder = new k_2.b();
        settingsBuilder.a(1L);
        remoteConfig.a(settingsBuilder.a());
    }
}
