package com.quadetix.scarystories2021;

import com.facebook.p0.e.i_2;
import com.google.android.gms.ads.n_2;

public class ExApplication extends e.q.b {
    @Override
    public void onCreate() {
        super.onCreate();
        n_2.a(this, initializationStatus -> {});
        i_2.b newBuilder = i_2.b(this);
        newBuilder.a(new com.facebook.p0.h.g_2());
        newBuilder.b(true);
        newBuilder.a(true);
        com.facebook.m0.a.a.c.a(this, newBuilder.a());
    }
}
