package com.quadetix.scarystories2021;

final class PrintStackTraceConsumer<T> implements io.reactivex.rxjava3.functions.Consumer<Throwable> {
    public static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    PrintStackTraceConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        error.printStackTrace();
    }
}
