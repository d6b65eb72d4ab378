package com.quadetix.scarystories2021;

import com.google.android.gms.tasks.Task;

final class FetchAndActivateOnSubscribe implements io.reactivex.rxjava3.core.CompletableOnSubscribe {
    public static final FetchAndActivateOnSubscribe INSTANCE = new FetchAndActivateOnSubscribe();

    FetchAndActivateOnSubscribe() {
    }

    @Override
    public final void subscribe(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        Task task = RemoteConfigUtils.INSTANCE.getRemoteConfig().fetchAndActivate();
        task.addOnFailureListener(new FetchFailureListener(emitter));
        task.addOnCompleteListener(new FetchSuccessListener(emitter));
    }
}
