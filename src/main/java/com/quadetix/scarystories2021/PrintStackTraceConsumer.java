package com.quadetix.scarystories2021;

final class PrintStackTraceConsumer<T> implements h.a.h.e.c<Throwable> {
    public static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    PrintStackTraceConsumer() {
    }

    @Override
    public final void a(Throwable error) {
        error.printStackTrace();
    }
}
