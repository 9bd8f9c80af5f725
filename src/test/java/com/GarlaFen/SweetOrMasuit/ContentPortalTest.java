/*
 * Drives the round screen ContentPortal under Robolectric, advancing the paused main looper to run
 * its countdown. State passes through the MOH<package> preferences, where randnum holds the item
 * index and itxttime the round length in milliseconds; tests seed these before start. Checks rest
 * on the visible texts, the Analytics log lines, and fields such as timeUp, the answer counts and
 * the answered-item lists.
 */
package com.GarlaFen.SweetOrMasuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Looper;
import android.widget.TextView;

import java.lang.reflect.Field;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;

@RunWith(RobolectricTestRunner.class)
public class ContentPortalTest {

    private final Context app = RuntimeEnvironment.getApplication();
    /**
     * The same file the screen keeps its state in, so values committed before start are read by
     * the new activity.
     */
    private final SharedPreferences prefs =
            app.getSharedPreferences("MOH" + app.getPackageName(), Context.MODE_PRIVATE);
    private final String[] items = app.getResources().getStringArray(R.array.primaryItems);

    private ContentPortal start() {
        ContentPortal activity = Robolectric.buildActivity(ContentPortal.class).setup().get();
        // Runs what creation posted to the paused looper without moving its clock.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private static void advance(int millis) {
        // Moves the looper clock forward, running every task that falls due on the way.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(millis));
    }

    private static String text(ContentPortal activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private List<String> events() {
        List<String> logged = new ArrayList<>();
        for (ShadowLog.LogItem item : ShadowLog.getLogsForTag("Analytics")) {
            logged.add(item.msg);
        }
        return logged;
    }

    /** The whole seconds that the countdown shows; opening the screen takes part of a second. */
    private int shownSeconds(TextView countdown) {
        String shown = countdown.getText().toString();
        String prefix = app.getString(R.string.timerTextAr, "");
        assertTrue(shown, shown.startsWith(prefix));
        // Parsed as a double and truncated, so a shown 74.6 would count as 74.
        return (int) Double.parseDouble(shown.substring(prefix.length()));
    }

    @Test
    public void firstRoundPicksAndSavesAnIndexAndCountsDown75Seconds() {
        ContentPortal activity = start();

        // -1 cannot be a saved index, so any value in range shows that one was written.
        int index = prefs.getInt("randnum", -1);
        assertTrue(index >= 0 && index < 10);
        assertEquals(items[index], text(activity, R.id.messageText));
        int seconds = shownSeconds(activity.findViewById(R.id.countdownText));
        // With no itxttime saved the round lasts 75 s; opening takes part of a second, so 74 may
        // show.
        assertTrue(seconds == 74 || seconds == 75);
    }

    @Test
    public void countdownFromSavedDurationChangesColourAndEndsTheRound() {
        // A 40 s round starting at item 3.
        prefs.edit().putInt("itxttime", 40000).putInt("randnum", 3).commit();
        ContentPortal activity = start();
        TextView countdown = activity.findViewById(R.id.countdownText);
        assertEquals(items[3], text(activity, R.id.messageText));

        assertTrue(shownSeconds(countdown) >= 39);
        assertEquals(Color.parseColor("#00b894"), countdown.getCurrentTextColor());
        // 15 s in, about 25 s remain and the colour has turned orange.
        advance(15000);
        assertEquals(Color.parseColor("#F97F51"), countdown.getCurrentTextColor());
        advance(15000);
        // 30 s in, at most 10 s show and the colour is red.
        assertTrue(shownSeconds(countdown) <= 10);
        assertEquals(Color.parseColor("#d63031"), countdown.getCurrentTextColor());
        // 39 s in, one second is left, so the round has not ended.
        advance(9000);
        assertFalse(activity.timeUp);
        advance(1000);

        assertTrue(activity.timeUp);
        assertTrue(countdown.getText().toString().startsWith(app.getString(R.string.timeUpTextAr)));
        assertEquals(app.getString(R.string.scoreTextAr, 0), text(activity, R.id.messageText));
        // timerWarning, timerFinished, then resultShown.
        assertEquals(List.of("event 5", "event 6", "event 3"), events());
    }

    @Test
    public void answersCountMoveWrapAndSaveTheIndex() {
        // Starting at the last index shows the wrap.
        prefs.edit().putInt("randnum", 9).commit();
        ContentPortal activity = start();

        // The left button counts a correct answer, wraps from index 9 to 0 and saves the new
        // index.
        activity.findViewById(R.id.leftButton).performClick();
        assertEquals(items[0], text(activity, R.id.messageText));
        assertEquals(0, prefs.getInt("randnum", -1));
        // The right button counts a wrong answer and moves on to index 1.
        activity.findViewById(R.id.rightButton).performClick();
        assertEquals(items[1], text(activity, R.id.messageText));
        assertEquals(1, prefs.getInt("randnum", -1));

        assertEquals(1, activity.correctCount);
        assertEquals(1, activity.wrongCount);
        // Each list holds the item shown when its button was pressed: items[9] for left, items[0]
        // for right.
        assertEquals(List.of(items[9]), activity.shownItems);
        assertEquals(List.of(items[0]), activity.otherItems);
        // correctAnswer, then wrongAnswer.
        assertEquals(List.of("event 1", "event 2"), events());
    }

    @Test
    public void afterTimeUpButtonsListTheirItemsWithAndWithoutTheRewardedAd() throws Exception {
        // English is chosen through the SETTINGSLANG file's languageName key.
        app.getSharedPreferences("SETTINGSLANG", Context.MODE_PRIVATE).edit().putString("languageName", "en").commit();
        prefs.edit().putInt("randnum", 4).commit();
        ContentPortal activity = start();
        assertEquals(app.getString(R.string.fourthButtonTextEn), text(activity, R.id.leftButton));
        activity.findViewById(R.id.leftButton).performClick();
        // One correct answer on items[4], then the default 75 s run out.
        advance(75000);

        assertEquals(app.getString(R.string.scoreTextEn, 1), text(activity, R.id.messageText));
        assertEquals(app.getString(R.string.firstTitleEn), text(activity, R.id.leftButton));
        assertEquals(app.getString(R.string.secondTitleEn), text(activity, R.id.rightButton));

        // rewardedAd is private, so reflection reads it and later clears it.
        Field rewardedAd = ContentPortal.class.getDeclaredField("rewardedAd");
        rewardedAd.setAccessible(true);
        assertNotNull(rewardedAd.get(activity));
        activity.findViewById(R.id.leftButton).performClick();
        // The dialog is checked only after 1200 ms of looper time.
        advance(1200);
        AlertDialog shown = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.firstTitleEn), shadowOf(shown).getTitle().toString());
        // The left list holds items[4], each item followed by a line break.
        assertEquals(items[4] + "\n", shadowOf(shown).getMessage().toString());

        // With the ad cleared, the right button still opens its dialog, here with an empty
        // message.
        rewardedAd.set(activity, null);
        activity.findViewById(R.id.rightButton).performClick();
        advance(1200);
        AlertDialog other = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.secondTitleEn), shadowOf(other).getTitle().toString());
        assertEquals("", shadowOf(other).getMessage().toString());
    }
}
