package com.quadetix.scarystories2021.utils;

import androidx.work.impl.utils.o.b;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A serial disk-IO executor and a main-thread executor. getInstance gives the shared one.
 */
public class AppExecutors {
    private static AppExecutors instance;
    private final b taskExecutor = new b(Executors.newSingleThreadExecutor());

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor getDiskIO() {
        return taskExecutor.b();
    }

    public Executor getMainThread() {
        return taskExecutor.a();
    }
}
