package com.quadetix.scarystories2021;

import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

final class FetchSuccessListener<TResult> implements com.google.android.gms.tasks.OnCompleteListener<Boolean> {
    final io.reactivex.rxjava3.core.CompletableEmitter emitter;

    FetchSuccessListener(io.reactivex.rxjava3.core.CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            io.reactivex.rxjava3.core.CompletableEmitter completableEmitter = this.emitter;
            Intrinsics.checkNotNullExpressionValue(completableEmitter, "emitter");
            if (!completableEmitter.isDisposed()) {
                this.emitter.onComplete();
            }
        }
    }
}
