package com.quadetix.scarystories2021;

final class SyncIgnoreErrorConsumer<T> implements h.a.h.e.c<Throwable> {
    public static final SyncIgnoreErrorConsumer INSTANCE = new SyncIgnoreErrorConsumer();

    SyncIgnoreErrorConsumer() {
    }

    @Override
    public final void a(Throwable error) {
    }
}
