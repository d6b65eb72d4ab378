/*
 * Stateless error callback that prints the received Throwable's stack trace; RemoteConfigUtils
 * uses it to log failed config object reads.
 */
package com.quadetix.scarystories2021;

import io.reactivex.rxjava3.functions.Consumer;

final class PrintStackTraceConsumer implements Consumer<Throwable> {
    public static final PrintStackTraceConsumer INSTANCE = new PrintStackTraceConsumer();

    PrintStackTraceConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
        error.printStackTrace();
    }
}
