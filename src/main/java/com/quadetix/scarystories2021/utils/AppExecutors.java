package com.quadetix.scarystories2021.utils;

import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.concurrent.Executor;
import java.util.concurrent.Executors;

/**
 * A serial disk-IO executor and a main-thread executor. getInstance gives the shared one.
 */
public class AppExecutors {
    private static AppExecutors instance;
    private final WorkManagerTaskExecutor taskExecutor = new WorkManagerTaskExecutor(Executors.newSingleThreadExecutor());

    public static synchronized AppExecutors getInstance() {
        if (instance == null) {
            instance = new AppExecutors();
        }
        return instance;
    }

    public Executor getDiskIO() {
        return taskExecutor.getBackgroundExecutor();
    }

    public Executor getMainThread() {
        return taskExecutor.getMainThreadExecutor();
    }
}
