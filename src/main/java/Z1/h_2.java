package Z1;

import com.google.common.base.Preconditions;

public final class h_2 {

    /** Throws NullPointerException when the reference is null. */
    public static Object i(Object reference) {
        return Preconditions.checkNotNull(reference);
    }

    /** Throws IllegalStateException with the message template filled in when state is false. */
    public static void o(boolean state, String template, Object arg) {
        Preconditions.checkState(state, template, arg);
    }
}
