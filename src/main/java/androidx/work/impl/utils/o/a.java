package androidx.work.impl.utils.o;

import androidx.work.impl.utils.f_2;

import java.util.concurrent.Executor;

public interface a {
    void a(Runnable runnable);

    Executor a();

    f_2 b();
}
