package androidx.work.impl.utils.o;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public interface a {
    void a(Runnable runnable);

    Executor a();

    SerialExecutor b();
}
