/*
 * Checks Futures with a future completed by hand and an executor that only queues work. Each case
 * completes the future, confirms that no callback has run, drains the queue and compares what the
 * callback recorded.
 */
package c2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import com.google.common.util.concurrent.AbstractFuture;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;

import org.junit.Test;

public class FutureCallbacksTest {

    /** A future that the test completes by hand. */
    private static final class Settable extends AbstractFuture<Object> {
        /**
         * Redeclared in package c2 so the test methods may call them; AbstractFuture's protected
         * setters are reachable only from subclasses.
         */
        @Override
        protected boolean set(Object value) {
            return super.set(value);
        }

        @Override
        protected boolean setException(Throwable cause) {
            return super.setException(cause);
        }
    }

    private final List<Runnable> queued = new ArrayList<>();
    /**
     * Queues each runnable instead of running it, so callbacks run only when complete drains the
     * list.
     */
    private final Executor executor = queued::add;
    private final List<Object> results = new ArrayList<>();
    private final FutureCallback<Object> callback = new FutureCallback<Object>() {
        @Override
        public void onSuccess(Object value) {
            results.add("value " + value);
        }

        @Override
        public void onFailure(Throwable cause) {
            results.add(cause);
        }
    };

    private List<Object> complete(Settable future, Runnable completion) {
        Futures.addCallback(future, callback, executor);
        completion.run();
        // Completion only queued the listener; nothing has reached the callback yet.
        assertTrue(results.isEmpty());
        queued.forEach(Runnable::run);
        return results;
    }

    @Test
    public void callbackRunsOnTheExecutorWithTheValueOrTheCause() {
        Settable succeeded = new Settable();
        assertEquals(List.of("value 5"), complete(succeeded, () -> succeeded.set(5)));

        // complete returns this shared list, so the list and the queue are cleared between cases.
        results.clear();
        queued.clear();
        IllegalArgumentException cause = new IllegalArgumentException("bad");
        Settable failed = new Settable();
        // setException makes get throw an ExecutionException around cause; the listener unwraps
        // it, so onFailure gets the same instance.
        assertEquals(List.of(cause), complete(failed, () -> failed.setException(cause)));

        results.clear();
        queued.clear();
        Settable cancelled = new Settable();
        // cancel makes get throw CancellationException, which reaches onFailure unchanged.
        assertTrue(complete(cancelled, () -> cancelled.cancel(false)).get(0) instanceof CancellationException);
    }

    @Test
    public void valueOfAFutureThatIsNotDoneIsRefused() throws Exception {
        Settable pending = new Settable();
        try {
            Futures.getDone(pending);
            fail();
        } catch (IllegalStateException expected) {
            // checkState fills %s with the future's toString, so only the prefix is fixed.
            assertTrue(expected.getMessage().startsWith("Future was expected to be done: "));
        }
        pending.set("done");
        assertEquals("done", Futures.getDone(pending));
    }
}
