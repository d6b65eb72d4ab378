package com.quadetix.scarystories2021;

import g.b.b.b.d.i_2;

import i.z.d.j_2;

final class FetchSuccessListener<TResult> implements g.b.b.b.d.d_2<Boolean> {
    final h.a.h.b.b emitter;

    FetchSuccessListener(h.a.h.b.b emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(i_2<Boolean> task) {
        j_2.b(task, "task");
        if (task.e()) {
            h.a.h.b.b completableEmitter = this.emitter;
            j_2.a(completableEmitter, "emitter");
            if (!completableEmitter.e()) {
                this.emitter.a();
            }
        }
    }
}
