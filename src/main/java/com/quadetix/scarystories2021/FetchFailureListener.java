package com.quadetix.scarystories2021;

import kotlin.jvm.internal.Intrinsics;

final class FetchFailureListener implements com.google.android.gms.tasks.OnFailureListener {
    final io.reactivex.rxjava3.core.CompletableEmitter emitter;

    FetchFailureListener(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onFailure(Exception exception) {
        Intrinsics.checkNotNullParameter(exception, "it");
        io.reactivex.rxjava3.core.CompletableEmitter completableEmitter = this.emitter;
        Intrinsics.checkNotNullExpressionValue(completableEmitter, "emitter");
        if (!completableEmitter.isDisposed()) {
            this.emitter.onError(exception);
        }
    }
}
