package com.quadetix.scarystories2021;

final class ActivateIgnoreErrorConsumer<T> implements h.a.h.e.c<Throwable> {
    public static final ActivateIgnoreErrorConsumer INSTANCE = new ActivateIgnoreErrorConsumer();

    ActivateIgnoreErrorConsumer() {
    }

    @Override
    public final void a(Throwable error) {
    }
}
