/*
 * The Task is raw, so a caller must cast whatever result it carries.
 */
package c1;

import com.google.android.gms.tasks.Task;

/**
 * Implementations return a Task from getAppSetIdInfo(), which takes no arguments.
 */
public interface AppSetIdClient {

    Task getAppSetIdInfo();
}
