/*
 * Analytics.initialize calls this at once, on the caller's thread.
 */
package core;

/** Told when {@link Analytics#initialize} has finished. */
public interface InitListener {

    void onInitialized();
}
