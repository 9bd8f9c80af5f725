/*
 * Keeps one process-wide logger behind init and getInstance, with a list of tracked event ids and
 * an on/off switch guarded by the instance lock. getInstance returns null until init has run.
 * logEvent writes "event <id>" under the Analytics tag, which the tests read back.
 */
package core;

import android.content.Context;
import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/**
 * Logs the round's events to Android's log. Only the tracked events are written, and only while
 * logging is enabled.
 */
public final class Analytics {

    static final String TAG = "Analytics";

    private static Analytics instance;

    private final List<Integer> trackedEvents = new ArrayList<>();
    private boolean enabled;

    /** Makes the one instance, once. */
    public static synchronized void init() {
        if (instance == null) {
            instance = new Analytics();
        }
    }

    public static synchronized Analytics getInstance() {
        return instance;
    }

    public synchronized void setTrackedEvents(List<Integer> events) {
        trackedEvents.clear();
        // The caller's list is copied, so later changes to it are not seen.
        trackedEvents.addAll(events);
    }

    /** Nothing needs loading: the listener is told at once. */
    public void initialize(Context context, InitListener listener) {
        listener.onInitialized();
    }

    public synchronized void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public synchronized void logEvent(int eventId) {
        if (enabled && trackedEvents.contains(eventId)) {
            Log.i(TAG, "event " + eventId);
        }
    }
}
