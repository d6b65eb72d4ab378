package com.quadetix.scarystories2021;

import g.b.b.b.d.i_2;

final class FetchAndActivateOnSubscribe implements h.a.h.b.d_2 {
    public static final FetchAndActivateOnSubscribe INSTANCE = new FetchAndActivateOnSubscribe();

    FetchAndActivateOnSubscribe() {
    }

    @Override
    public final void a(h.a.h.b.b emitter) {
        i_2 task = RemoteConfigUtils.INSTANCE.getRemoteConfig().c();
        task.a(new FetchFailureListener(emitter));
        task.a(new FetchSuccessListener(emitter));
    }
}
