package com.quadetix.scarystories2021;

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
        Single single = INSTANCE.syncRemoteConfig().andThen(Single.fromCallable(new Callable<T>() {
            @Override
            public T call() {
                String value = RemoteConfigUtils.INSTANCE.getRemoteConfig().getString(key);
                Intrinsics.checkNotNullExpressionValue(value, "getRC().getString(key)");
                // An empty config value yields no object
                if (value.length() > 0) {
                    return new com.google.gson.Gson().fromJson(value, type);
                }
                return null;
            }
        })).doOnError(PrintStackTraceConsumer.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(single, "syncRC()\n            .an\u2026 { it.printStackTrace() }");
        return single;
    }

    private final Completable applyFetchSettingsCompletable() {
        Completable completable = Completable.fromAction(SetFetchIntervalAction.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.fromAction {\u2026)\n            )\n        }");
        return completable;
    }

    private final Completable fetchAndActivateCompletable() {
        Completable completable = Completable.create(FetchAndActivateOnSubscribe.INSTANCE);
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.create { emi\u2026              }\n        }");
        return completable;
    }

    public final com.google.firebase.remoteconfig.FirebaseRemoteConfig getRemoteConfig() {
        com.google.firebase.remoteconfig.FirebaseRemoteConfig remoteConfig = com.google.firebase.remoteconfig.FirebaseRemoteConfig.getInstance();
        Intrinsics.checkNotNullExpressionValue(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        return remoteConfig;
    }

    public final Completable syncRemoteConfig() {
        Completable completable = Completable.mergeArrayDelayError(applyFetchSettingsCompletable().doOnError(SyncIgnoreErrorConsumer.INSTANCE), fetchAndActivateCompletable().doOnError(ActivateIgnoreErrorConsumer.INSTANCE));
        Intrinsics.checkNotNullExpressionValue(completable, "Completable.mergeArrayDe\u2026().doOnError {}\n        )");
        return completable;
    }
}
