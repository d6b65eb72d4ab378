/*
 * Stateless error callback that discards its Throwable; the remote config sync attaches it to the
 * fetch-and-activate step.
 */
package com.quadetix.scarystories2021;

import io.reactivex.rxjava3.functions.Consumer;

final class ActivateIgnoreErrorConsumer implements Consumer<Throwable> {
    public static final ActivateIgnoreErrorConsumer INSTANCE = new ActivateIgnoreErrorConsumer();

    ActivateIgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}
