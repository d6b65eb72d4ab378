/*
 * Completes a Completable emitter when the remote config task finishes successfully. An
 * unsuccessful task is left for the failure listener to report.
 */
package com.quadetix.scarystories2021;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import io.reactivex.rxjava3.core.CompletableEmitter;

import kotlin.jvm.internal.Intrinsics;

final class FetchSuccessListener implements OnCompleteListener<Boolean> {
    final CompletableEmitter emitter;

    FetchSuccessListener(CompletableEmitter emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void onComplete(Task<Boolean> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        if (task.isSuccessful()) {
            // No completion signal is sent once the subscriber has disposed.
            if (!this.emitter.isDisposed()) {
                this.emitter.onComplete();
            }
        }
    }
}
