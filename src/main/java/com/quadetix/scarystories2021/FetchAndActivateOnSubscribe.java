/*
 * Completable source that starts a Firebase Remote Config fetch-and-activate for each subscriber.
 * It bridges the resulting task to the emitter through a failure listener, which reports errors,
 * and a completion listener, which reports success.
 */
package com.quadetix.scarystories2021;

import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.CompletableEmitter;
import io.reactivex.rxjava3.core.CompletableOnSubscribe;

final class FetchAndActivateOnSubscribe implements CompletableOnSubscribe {
    public static final FetchAndActivateOnSubscribe INSTANCE = new FetchAndActivateOnSubscribe();

    FetchAndActivateOnSubscribe() {
    }

    @Override
    public final void subscribe(CompletableEmitter emitter) {
        Task<Boolean> task = RemoteConfigUtils.INSTANCE.getRemoteConfig().fetchAndActivate();
        task.addOnFailureListener(new FetchFailureListener(emitter));
        task.addOnCompleteListener(new FetchSuccessListener(emitter));
    }
}
