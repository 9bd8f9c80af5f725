package c2;

import Z1.h_2;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class b_2 extends c_2 {
    /**
     * The callback is wrapped and registered to run on the given executor once the future
     * completes. h_2.i is applied to the callback first.
     */
    public static void a(d_2 listenableFuture, c2.a_2 futureCallback, Executor executor) {
        h_2.i(futureCallback);
        listenableFuture.c(new a_2(listenableFuture, futureCallback), executor);
    }

    public static Object b(Future future) throws ExecutionException {
        // This may only be called on a future that has already completed.
        h_2.o(future.isDone(), "Future was expected to be done: %s", future);
        return e_2.a(future);
    }

    private static final class a_2 implements Runnable {

        final c2.a_2 n;
        final Future m;

        a_2(Future future, c2.a_2 futureCallback) {
            this.m = future;
            this.n = futureCallback;
        }

        @Override
        public void run() {
            Future future = this.m;
            Object done;
            // On failure, an ExecutionException is unwrapped to its cause before reaching b, and
            // runtime exceptions and errors reach b unchanged. a runs only on success.
            try {
                done = b(future);
            } catch (ExecutionException e) {
                n.b(e.getCause());
                return;
            } catch (RuntimeException | Error e2) {
                n.b(e2);
                return;
            }
            n.a(done);
        }

        @Override
        public String toString() {
            return Z1.d_2.a(this).c(this.n).toString();
        }
    }
}
