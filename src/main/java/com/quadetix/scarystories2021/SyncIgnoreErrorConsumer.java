/*
 * Stateless error callback that discards its Throwable; the remote config sync attaches it to the
 * fetch-settings step.
 */
package com.quadetix.scarystories2021;

import io.reactivex.rxjava3.functions.Consumer;

final class SyncIgnoreErrorConsumer implements Consumer<Throwable> {
    public static final SyncIgnoreErrorConsumer INSTANCE = new SyncIgnoreErrorConsumer();

    SyncIgnoreErrorConsumer() {
    }

    @Override
    public final void accept(Throwable error) {
    }
}
