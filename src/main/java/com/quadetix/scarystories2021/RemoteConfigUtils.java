/*
 * Singleton helpers that sync Firebase Remote Config and read a JSON value from it as a typed
 * object. syncRemoteConfig runs the fetch-interval setup and the fetch-and-activate step together.
 * getObjectFromRemoteConfig waits for that sync, then parses the key's string with Gson.
 */
package com.quadetix.scarystories2021;

import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import com.google.gson.Gson;

import io.reactivex.rxjava3.core.Completable;
import io.reactivex.rxjava3.core.Single;

import kotlin.jvm.internal.Intrinsics;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public final class RemoteConfigUtils {
    public static final RemoteConfigUtils INSTANCE = new RemoteConfigUtils();

    private RemoteConfigUtils() {
    }

    public static final <T> Single<T> getObjectFromRemoteConfig(String key, Type type) {
        Intrinsics.checkNotNullParameter(key, "key");
        Intrinsics.checkNotNullParameter(type, "type");
        // The callable runs only after the sync completes. If the sync errors, the value is never
        // read, and the error is logged and passed on.
        return INSTANCE.syncRemoteConfig().andThen(Single.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                String value = RemoteConfigUtils.INSTANCE.getRemoteConfig().getString(key);
                // An empty config value yields no object
                if (value.length() > 0) {
                    return new Gson().fromJson(value, type);
                }
                return null;
            }
        })).doOnError(PrintStackTraceConsumer.INSTANCE);
    }

    private final Completable applyFetchSettingsCompletable() {
        return Completable.fromAction(SetFetchIntervalAction.INSTANCE);
    }

    private final Completable fetchAndActivateCompletable() {
        return Completable.create(FetchAndActivateOnSubscribe.INSTANCE);
    }

    public final FirebaseRemoteConfig getRemoteConfig() {
        return FirebaseRemoteConfig.getInstance();
    }

    public final Completable syncRemoteConfig() {
        // mergeArrayDelayError subscribes to both steps at once, so their order is not fixed, and
        // it reports any error only after both finish. doOnError only observes the error and does
        // not stop it.
        return Completable.mergeArrayDelayError(applyFetchSettingsCompletable().doOnError(SyncIgnoreErrorConsumer.INSTANCE), fetchAndActivateCompletable().doOnError(ActivateIgnoreErrorConsumer.INSTANCE));
    }
}
