/*
 * Forwards a failed remote config task's exception to a Completable emitter as an error, and skips
 * the call once the subscriber has disposed.
 */
package com.quadetix.scarystories2021;

import com.google.android.gms.tasks.OnFailureListener;

import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

final class FetchFailureListener implements OnFailureListener {
    final CompletableEmitter emitter;

    FetchFailureListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        // Kotlin-style check that throws if the exception is null.
        Intrinsics.checkNotNullParameter(exception, "it");
        if (!this.emitter.isDisposed()) {
            this.emitter.onError(exception);
        }
    }
}
