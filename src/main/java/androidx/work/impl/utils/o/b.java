package androidx.work.impl.utils.o;

import android.os.Handler;
import android.os.Looper;

import androidx.work.impl.utils.f_2;

import java.util.concurrent.Executor;

public class b implements a {
    private final Executor c = new Executor() {
        @Override
        public void execute(Runnable runnable) {
            b.this.b(runnable);
        }
    };
    private final Handler b = new Handler(Looper.getMainLooper());
    private final f_2 a;

    public b(Executor executor) {
        this.a = new f_2(executor);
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
    public f_2 b() {
        return this.a;
    }

    public void b(Runnable runnable) {
        this.b.post(runnable);
    }
}
