package androidx.work.impl.utils.o;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.SerialExecutor;

import java.util.concurrent.Executor;

public class b implements a {
    private final Executor c = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            b.this.b(runnable);
        }
    };
    private final Handler b = new Handler(Looper.getMainLooper());
    private final SerialExecutor a;

    public b(Executor executor) {
        this.a = new SerialExecutor(executor);
    }

    @Override
    public Executor a() {
        return this.c;
    }

    @Override
    public void a(Runnable runnable) {
        this.a.execute(runnable);
    }

    @Override
    public SerialExecutor b() {
        return this.a;
    }

    public void b(Runnable runnable) {
        this.b.post(runnable);
    }
}
