package com.quadetix.scarystories2021;

final class SyncIgnoreErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public static final SyncIgnoreErrorConsumer INSTANCE = new SyncIgnoreErrorConsumer();

    SyncIgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}
