package c2;

import com.google.common.util.concurrent.Uninterruptibles;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;

public final class e_2 {

    /** Waits for the future's value, carrying on through interruptions. */
    public static Object a(Future future) throws ExecutionException {
        return Uninterruptibles.getUninterruptibly(future);
    }
}
