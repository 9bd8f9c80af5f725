package c2;

import java.util.concurrent.Executor;
import java.util.concurrent.Future;

/** A future that runs a listener on an executor once it completes. */
public interface d_2<V> extends Future<V> {

    void c(Runnable listener, Executor executor);
}
