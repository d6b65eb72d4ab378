package com.quadetix.scarystories2021;

import i.z.d.j_2;

final class FetchFailureListener implements g.b.b.b.d.e_2 {
    final h.a.h.b.b emitter;

    FetchFailureListener(h.a.h.b.b emitter) {
        this.emitter = emitter;
    }

    @Override
    public final void a(Exception exception) {
        j_2.b(exception, "it");
        h.a.h.b.b completableEmitter = this.emitter;
        j_2.a(completableEmitter, "emitter");
        if (!completableEmitter.e()) {
            this.emitter.a(exception);
        }
    }
}
