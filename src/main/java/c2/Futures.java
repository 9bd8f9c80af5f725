/*
 * Registers callbacks on a ListenableFuture and reads the value of a future that has finished.
 * addCallback wraps the callback in a CallbackListener, which the future runs on the given
 * executor after completing. The listener calls getDone, which refuses unfinished futures, and
 * hands the outcome to onSuccess or onFailure. No state is shared beyond the future and callback
 * that each listener holds.
 */
package c2;

import com.google.common.base.MoreObjects;
import com.google.common.base.Preconditions;
import com.google.common.util.concurrent.FutureCallback;
import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.Future;

public abstract class Futures extends GwtFuturesCatchingSpecialization {
    /**
     * The callback is wrapped and registered to run on the given executor once the future
     * completes. Preconditions.checkNotNull is applied to the callback first.
     */
    public static void addCallback(ListenableFuture listenableFuture, FutureCallback futureCallback, Executor executor) {
        Preconditions.checkNotNull(futureCallback);
        // The listener runs only after completion, so its getDone call passes the done check and
        // does not wait.
        listenableFuture.addListener(new CallbackListener(listenableFuture, futureCallback), executor);
    }

    public static Object getDone(Future future) throws ExecutionException {
        // This may only be called on a future that has already completed.
        Preconditions.checkState(future.isDone(), "Future was expected to be done: %s", future);
        // getUninterruptibly returns at once here; for a failed future it throws
        // ExecutionException, and for a cancelled one CancellationException.
        return Uninterruptibles.getUninterruptibly(future);
    }

    private static final class CallbackListener implements Runnable {

        final FutureCallback callback;
        final Future future;

        CallbackListener(Future future, FutureCallback futureCallback) {
            this.future = future;
            this.callback = futureCallback;
        }

        @Override
        public void run() {
            Object done;
            // On failure, an ExecutionException is unwrapped to its cause before reaching
            // onFailure, and runtime exceptions and errors reach it unchanged. onSuccess runs only
            // on success.
            try {
                done = getDone(future);
            } catch (ExecutionException e) {
                callback.onFailure(e.getCause());
                return;
            } catch (RuntimeException | Error e2) {
                callback.onFailure(e2);
                return;
            }
            callback.onSuccess(done);
        }

        @Override
        public String toString() {
            return MoreObjects.toStringHelper(this).addValue(this.callback).toString();
        }
    }
}
