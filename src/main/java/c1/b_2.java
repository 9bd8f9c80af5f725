package c1;

import com.google.android.gms.tasks.Task;

/**
 * Implementations return a Task from a(), which takes no arguments.
 */
public interface b_2 {

    Task a();
}
