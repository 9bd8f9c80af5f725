/*
 * When a round runs out, the tests expect timerWarning, timerFinished and resultShown to be logged
 * as event 5, 6 and 3.
 */
package core;

/** The ids of the round's events that {@link Analytics} can log. */
public final class AnalyticsEvent {

    public static final int correctAnswer = 1;
    public static final int wrongAnswer = 2;
    public static final int resultShown = 3;
    public static final int standbyEvent = 4;
    public static final int timerWarning = 5;
    public static final int timerFinished = 6;
    public static final int reserveEvent = 7;
}
