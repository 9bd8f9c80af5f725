/*
 * Drives MainActivity under Robolectric and checks what the menu shows and which intents its
 * buttons start. Preferences carry state between launches: SETTINGSLANG picks the language,
 * PrivacyPrefs<package> records privacy acceptance, MainPrefs<package> counts launches for the
 * rating prompt, and the default preferences hold the TCF consent keys. Started intents come from
 * the shadow activity, and dialogs and toasts from Robolectric's shadows.
 */
package com.GarlaFen.SweetOrMasuit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Application;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.ActivityInfo;
import android.content.pm.ResolveInfo;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.widget.TextView;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowLog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class MainActivityTest {

    private final Application app = RuntimeEnvironment.getApplication();

    private SharedPreferences prefs(String name) {
        return app.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    private MainActivity start() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Runs work that creation posted to the paused main looper, such as the privacy dialog and
        // rating prompt.
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    private Intent click(MainActivity activity, int id) {
        activity.findViewById(id).performClick();
        // Returns null when the click started nothing, which the consent test relies on.
        return shadowOf(activity).getNextStartedActivity();
    }

    @Test
    public void launcherEntryStartsArabicMenuAndAdsOnce() throws Exception {
        // Resolves the launcher activity from the manifest instead of naming it, so the first
        // assertion checks the manifest entry.
        Intent launch = app.getPackageManager().getLaunchIntentForPackage(app.getPackageName());
        Class<? extends Activity> launcher =
                Class.forName(launch.getComponent().getClassName()).asSubclass(Activity.class);
        Activity activity = Robolectric.buildActivity(launcher, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        System.out.println("Started " + launcher.getSimpleName() + ": " + activity.getTitle());

        assertEquals(MainActivity.class, launcher);
        // With no saved language the Arabic strings are used.
        assertEquals(app.getString(R.string.appNameAr), activity.getTitle().toString());
        assertEquals(app.getString(R.string.playButtonAr), text(activity, R.id.playButton));
        assertEquals(app.getString(R.string.timingButtonAr), text(activity, R.id.settingsButton));
        assertEquals(app.getString(R.string.aboutAr), text(activity, R.id.headerText));
        // One log line under the MobileAds tag, taken by the test as ads being set up once at
        // launch.
        assertEquals(1, ShadowLog.getLogsForTag("MobileAds").size());
    }

    @Test
    public void savedLanguageOtherThanArabicGivesEnglish() {
        // en stands here for any saved value other than Arabic's.
        prefs("SETTINGSLANG").edit().putString("languageName", "en").commit();
        MainActivity activity = start();

        assertEquals(app.getString(R.string.playButtonEn), text(activity, R.id.playButton));
        TextView privacyTitle = activity.privacyDialog.findViewById(R.id.privacyTitleView);
        TextView privacyButton = activity.privacyDialog.findViewById(R.id.privacyButton);
        assertEquals(app.getString(R.string.titleEn), privacyTitle.getText().toString());
        assertEquals(app.getString(R.string.privacyButtonEn), privacyButton.getText().toString());
        assertEquals(app.getString(R.string.shareTextEn, app.getPackageName()), activity.shareText);
        Intent help = click(activity, R.id.helpImage);
        // The help link differs by language; the Arabic one is checked in
        // menuButtonsOpenTheirScreensAndIntents.
        assertEquals("https://www.youtube.com/watch?v=VmOuaI8QjDo", help.getDataString());
    }

    @Test
    public void privacyDialogAcceptedOnceDoesNotComeBack() {
        MainActivity first = start();
        assertTrue(first.privacyDialog.isShowing());

        // Accepting dismisses the dialog and records acceptance in PrivacyPrefs<package>.
        first.privacyDialog.findViewById(R.id.privacyButton).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(first.privacyDialog.isShowing());
        assertTrue(prefs("PrivacyPrefs" + app.getPackageName()).getBoolean("privacy_policy_accepted_saweet", false));

        // A new activity after acceptance never builds the dialog, so the field stays null.
        assertNull(start().privacyDialog);
    }

    @Test
    public void ratePromptOnEighthLaunchWithLaterAndRate() {
        SharedPreferences rate = prefs("MainPrefs" + app.getPackageName());
        // Privacy already accepted, so the privacy dialog stays out of these launches.
        prefs("PrivacyPrefs" + app.getPackageName()).edit().putBoolean("privacy_policy_accepted_saweet", true).commit();

        start();
        // The counter goes up by one per launch; from nothing it reaches 1, with no prompt.
        assertEquals(1, rate.getInt("sRateApp", -1));
        assertNull(ShadowAlertDialog.getLatestAlertDialog());

        // Seeding 7 makes the next launch the eighth, which shows the prompt.
        rate.edit().putInt("sRateApp", 7).commit();
        start();
        AlertDialog prompt = ShadowAlertDialog.getLatestAlertDialog();
        assertEquals(app.getString(R.string.rateTitleAr), shadowOf(prompt).getTitle().toString());
        assertEquals(8, rate.getInt("sRateApp", -1));
        prompt.getButton(AlertDialog.BUTTON_NEUTRAL).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        // Later resets the counter to 2, so six more launches bring it back to 8.
        assertEquals(2, rate.getInt("sRateApp", -1));

        rate.edit().putInt("sRateApp", 7).commit();
        MainActivity activity = start();
        prompt = ShadowAlertDialog.getLatestAlertDialog();
        // Rate opens the store's market link for this package.
        prompt.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("market://details?id=" + app.getPackageName(),
                shadowOf(activity).getNextStartedActivity().getDataString());

        // After Rate the counter stays at 8 and no new dialog is made, so the prompt does not
        // return.
        start();
        assertEquals(8, rate.getInt("sRateApp", -1));
        assertSame(prompt, ShadowAlertDialog.getLatestAlertDialog());
    }

    @Test
    public void menuButtonsOpenTheirScreensAndIntents() {
        MainActivity activity = start();

        assertEquals(ContentPortal.class.getName(), click(activity, R.id.playButton).getComponent().getClassName());
        assertEquals(SetTiming.class.getName(), click(activity, R.id.settingsButton).getComponent().getClassName());

        // Share starts a chooser; the text, formatted with the package name, rides in the wrapped
        // intent.
        Intent share = click(activity, R.id.shareImage);
        assertEquals(Intent.ACTION_CHOOSER, share.getAction());
        Intent sent = share.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(app.getString(R.string.shareTextAr, app.getPackageName()), sent.getStringExtra(Intent.EXTRA_TEXT));

        // The Arabic help link, since no language was saved.
        assertEquals("https://www.youtube.com/watch?v=QZxy_L4ZEg0", click(activity, R.id.helpImage).getDataString());
    }

    @Test
    public void gatedButtonsActWithConsentAndToastWithout() {
        SharedPreferences consent = PreferenceManager.getDefaultSharedPreferences(app);
        // gdprApplies is 1 with purpose 1 granted ("1011"), so the gated icons act.
        consent.edit().putInt("IABTCF_gdprApplies", 1).putString("IABTCF_PurposeConsents", "1011").commit();
        MainActivity activity = start();

        assertEquals("https://privacy.example/policy.html", click(activity, R.id.privacyImage).getDataString());
        assertEquals("market://details?id=" + app.getPackageName(), click(activity, R.id.rateImage).getDataString());
        // Feedback is wrapped in a chooser; the wrapped intent's data carries the address as its
        // scheme-specific part.
        Intent feedback = click(activity, R.id.feedbackImage).getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals("support@contact.example", feedback.getData().getSchemeSpecificPart());

        // No store app: the rate icon falls back to the store's web page.
        Intent web = new Intent(Intent.ACTION_VIEW,
                Uri.parse("https://play.google.com/store/apps/details?id=" + app.getPackageName()));
        ResolveInfo browser = new ResolveInfo();
        browser.activityInfo = new ActivityInfo();
        browser.activityInfo.packageName = "browser";
        browser.activityInfo.name = "Browser";
        shadowOf(app.getPackageManager()).addResolveInfoForIntent(web, browser);
        // With activity checking on, starting an intent that nothing resolves throws, so the
        // market link fails and the screen falls back to the registered web page.
        shadowOf(app).checkActivities(true);
        assertEquals(web.getDataString(), click(activity, R.id.rateImage).getDataString());
        // Turned off again so later clicks are recorded without resolution.
        shadowOf(app).checkActivities(false);

        // Purpose 1 is now denied while gdprApplies is still 1, so every gated icon refuses.
        consent.edit().putString("IABTCF_PurposeConsents", "0111").commit();
        for (int id : new int[] {R.id.privacyImage, R.id.rateImage, R.id.feedbackImage}) {
            // Nothing starts; a toast with the Arabic unavailable text and a fixed background
            // colour appears instead.
            assertNull(click(activity, id));
            TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
            assertEquals(app.getString(R.string.unavailableAr), toastText.getText().toString());
            assertEquals(0xFFF75C4C, ((ColorDrawable) ShadowToast.getLatestToast().getView().getBackground()).getColor());
        }
    }
}
