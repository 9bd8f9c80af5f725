package c2;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class b_2 extends c_2 {
    /**
     * The callback is wrapped and registered to run on the given executor once the future
     * completes. Preconditions.checkNotNull is applied to the callback first.
     */
    public static void a(ListenableFuture listenableFuture, FutureCallback futureCallback, Executor executor) {
        Preconditions.checkNotNull(futureCallback);
        listenableFuture.addListener(new a_2(listenableFuture, futureCallback), executor);
    }

    public static Object b(Future future) throws ExecutionException {
        // This may only be called on a future that has already completed.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        return Uninterruptibles.getUninterruptibly(future);
    }

    private static final class a_2 implements Runnable {

        final FutureCallback n;
        final Future m;

        a_2(Future future, FutureCallback futureCallback) {
            this.m = future;
            this.n = futureCallback;
        }

        @Override
        public void run() {
            Future future = this.m;
            Object done;
            // On failure, an ExecutionException is unwrapped to its cause before reaching
            // onFailure, and runtime exceptions and errors reach it unchanged. onSuccess runs only
            // on success.
            try {
                done = b(future);
            } catch (ExecutionException e) {
                n.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e2) {
                n.onFailure(e2);
                return;
            }
            n.onSuccess(done);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.n).toString();
        }
    }
}
