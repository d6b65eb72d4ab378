package com.quadetix.scarystories2021;

final class ActivateIgnoreErrorConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public static final ActivateIgnoreErrorConsumer INSTANCE = new ActivateIgnoreErrorConsumer();

    ActivateIgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}
