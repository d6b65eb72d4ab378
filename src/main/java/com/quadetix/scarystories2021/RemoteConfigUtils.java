package com.quadetix.scarystories2021;

import h.a.h.b.a;

import i.z.d.j_2;

import java.lang.reflect.Type;
import java.util.concurrent.Callable;

public final class RemoteConfigUtils {
    public static final RemoteConfigUtils INSTANCE = new RemoteConfigUtils();

    private RemoteConfigUtils() {
    }

    public static final <T> h.a.h.b.g_2<T> getObjectFromRemoteConfig(String key, Type type) {
        j_2.b(key, "key");
        j_2.b(type, "type");
        h.a.h.b.g_2 single = INSTANCE.syncRemoteConfig().a(h.a.h.b.g_2.a(new Callable<T>() {
            @Override
            public T call() {
                String value = RemoteConfigUtils.INSTANCE.getRemoteConfig().a(key);
                j_2.a(value, "getRC().getString(key)");
                // An empty config value yields no object
                if (value.length() > 0) {
                    return new g.b.d.f_2().a(value, type);
                }
                return null;
            }
        })).a(PrintStackTraceConsumer.INSTANCE);
        j_2.a(single, "syncRC()\n            .an\u2026 { it.printStackTrace() }");
        return single;
    }

    private final a applyFetchSettingsCompletable() {
        a completable = a.a(SetFetchIntervalAction.INSTANCE);
        j_2.a(completable, "Completable.fromAction {\u2026)\n            )\n        }");
        return completable;
    }

    private final a fetchAndActivateCompletable() {
        a completable = a.a(FetchAndActivateOnSubscribe.INSTANCE);
        j_2.a(completable, "Completable.create { emi\u2026              }\n        }");
        return completable;
    }

    public final com.google.firebase.remoteconfig.f_2 getRemoteConfig() {
        com.google.firebase.remoteconfig.f_2 remoteConfig = com.google.firebase.remoteconfig.f_2.e();
        j_2.a(remoteConfig, "FirebaseRemoteConfig.getInstance()");
        return remoteConfig;
    }

    public final a syncRemoteConfig() {
        a completable = a.a(applyFetchSettingsCompletable().a(SyncIgnoreErrorConsumer.INSTANCE), fetchAndActivateCompletable().a(ActivateIgnoreErrorConsumer.INSTANCE));
        j_2.a(completable, "Completable.mergeArrayDe\u2026().doOnError {}\n        )");
        return completable;
    }
}
