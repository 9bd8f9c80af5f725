/*
 * Runs a timed round over a list of text items. onCreate picks the UI language from stored
 * settings, restores or randomly picks a starting index, shows that item and starts the countdown.
 * Until the timer finishes, the left button marks the item correct and the right button marks it
 * wrong through onAnswer, which records the item, shows an icon toast, advances the index and
 * saves it so that a relaunch resumes there. When the timer finishes, showFeedbackToast shows the
 * score and relabels the buttons, and from then on each button opens a dialog listing the items it
 * recorded, showing a rewarded ad first when one has loaded. All of this state lives in plain
 * fields shared by these callbacks on the main thread.
 */
package com.GarlaFen.SweetOrMasuit;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.Handler;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.AdError;
import com.google.android.gms.ads.AdRequest;
import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.FullScreenContentCallback;
import com.google.android.gms.ads.LoadAdError;
import com.google.android.gms.ads.rewarded.RewardedAd;
import com.google.android.gms.ads.rewarded.RewardedAdLoadCallback;

import java.text.DecimalFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Locale;
import java.util.Random;

import core.AnalyticsEvent;
import core.AnimationResources;
import core.Analytics;
import core.ArrayResources;
import core.DrawableResources;
import core.IdResources;
import core.InitListener;
import core.LayoutResources;
import core.StringResources;

/**
 * The lifecycle hooks at the bottom cancel the timer and pass pause, resume and destroy on to the
 * banner ad.
 */
public class ContentPortal extends Activity {

    /**
     * Banner ad loaded in onCreate; onPause, onResume and onDestroy forward to it.
     */
    AdView adView;

    /**
     * Items answered with the left button while time remained, in answer order; after time is up
     * the left button's dialog lists them.
     */
    List<String> shownItems;
    /**
     * Items answered with the right button while time remained, listed by the right button's
     * dialog after time is up.
     */
    List<String> otherItems;

    /**
     * Rewarded ad ready to show, or null when none has loaded, the last load failed, or the loaded
     * one has already been shown.
     */
    private RewardedAd rewardedAd;
    /**
     * A single Toast reused for all feedback; each use replaces its view, gravity and duration.
     */
    Toast toast;
    List<String> items;
    /**
     * Position of the current item in items, saved under "randnum" after every accepted answer.
     */
    int index;
    int minIndex;
    int maxIndex;
    ImageView imageView;
    TextView messageView ;
    TextView countdownView;
    Button rightButton, leftButton;
    /**
     * correctCount is what the final score text shows.
     */
    int correctCount, wrongCount, answeredCount;
    /**
     * Starts above zero so that taps before the first tick pass onAnswer's time check; onTick then
     * replaces it with whole seconds left.
     */
    float remainingSeconds = 5.0F;
    CountDownTimer timer;
    /**
     * Set only in onFinish; after that, both click listeners open the result dialogs instead of
     * calling onAnswer.
     */
    boolean timeUp;
    /**
     * Selects which string array supplies items in onCreate.
     */
    int mode;
    Typeface   regularFont;
    Typeface   titleFont;
    Animation blinkAnimation;

    SharedPreferences prefs;
    SharedPreferences.Editor  prefsEditor;
    /**
     * Language code from the "SETTINGSLANG" preferences; "ar" selects the Ar string resources and
     * any other value selects the En ones.
     */
    String language = "ar";
    int countdownMillis =75000; // Total duration in millis
    /**
     * UI strings resolved once in onCreate for the chosen language and reused by the toast, the
     * timer and the dialogs.
     */
    String introText,firstTitle,secondTitle,positiveLabel,firstButtonText,secondButtonText;
    String headerText,thirdButtonText,fourthButtonText;

    /**
     * Loads asynchronously, so rewardedAd is only set later, by the callback. A failed load leaves
     * it null, and the button handlers then show their dialog without an ad.
     */
    private void loadRewardedAd() {
        AdRequest adRequest = new AdRequest.Builder().build();
        RewardedAd.load(this, getString(StringResources.adUnitId),
                adRequest, new RewardedAdLoadCallback() {
                    @Override
                    public void onAdFailedToLoad(LoadAdError loadAdError) {
                        rewardedAd = null;
                    }

                    @Override
                    public void onAdLoaded(RewardedAd loadedAd) {
                        handleLoadedAd(loadedAd);
                    }

                    public void handleLoadedAd(RewardedAd ad) {
                        rewardedAd = ad;

                    }
                });
    }

    /**
     * Called from onFinish. It shows the time-up toast, replaces the item text with the score,
     * restarts the blink on both buttons and puts the post-round labels on them.
     */
    public void showFeedbackToast() {
        LayoutInflater inflater = getLayoutInflater();

        View layout = inflater.inflate(LayoutResources.feedbackToast,
                findViewById(IdResources.toastRoot));

        ImageView image = layout.findViewById(IdResources.toastImage);
        image.setImageResource(DrawableResources.timeUpIcon);

        // The score in messageView replaces the last item shown, since answering has stopped.
        messageView.setTextColor(Color.parseColor("#1B9CFC"));
        if (language.equalsIgnoreCase("ar")) {

            messageView.setText(getString(StringResources.scoreTextAr, correctCount ));
        } else {
            messageView.setText(getString(StringResources.scoreTextEn, correctCount ));

        }

        // The toast's side follows the device locale, not the in-app language setting, so an
        // English UI on an Arabic-locale device still puts it at the end side.
        if (Locale.getDefault().getLanguage().equals("ar")) {
            toast.setGravity(Gravity.TOP | Gravity.END, 0, 0);
        } else {
            toast.setGravity(Gravity.TOP | Gravity.START, 0, 0);
        }
        toast.setDuration(Toast.LENGTH_SHORT);
        toast.setView(layout);
        toast.show();


        // The buttons switch from titleFont to regularFont along with their new labels.
        leftButton.setTypeface(regularFont);
        rightButton.setTypeface(regularFont);
        leftButton.clearAnimation();
        leftButton.startAnimation(blinkAnimation);
        rightButton.clearAnimation();
        rightButton.startAnimation(blinkAnimation);
        leftButton.setText(firstButtonText);
        rightButton.setText(secondButtonText);



        Analytics.getInstance().logEvent(AnalyticsEvent.resultShown);

    }

    /**
     * Builds a timer of countdownMillis with one-second ticks and starts it. onCreate calls it
     * once, and the reference is kept so that onDestroy can cancel it.
     */
    public void startCountdown() {
        timer = new CountDownTimer(countdownMillis, 1000) { // 1000 ms interval
            public void onTick(long millisUntilFinished) {
                // The long division truncates before conversion to float, so 74500 ms gives 74.0
                // and anything under 1000 ms gives 0. At 0, onAnswer already ignores taps even
                // though timeUp stays false until onFinish.
                remainingSeconds = millisUntilFinished / 1000;

                // The warning is logged only when a tick lands on exactly 12 whole seconds.
                if (remainingSeconds == 12) {
                    Analytics.getInstance().logEvent(AnalyticsEvent.timerWarning);
                }
                // Change text color based on remaining seconds
                if (remainingSeconds <= 10) {
                    // The bands are checked from the lowest up, so 8 s shows red, 25 s orange and
                    // 45 s green.
                    countdownView.setTextColor(Color.parseColor("#d63031")); // Red
                } else if (remainingSeconds <= 30) {
                    countdownView.setTextColor(Color.parseColor("#F97F51")); // Orange
                } else {
                    countdownView.setTextColor(Color.parseColor("#00b894")); // Green
                }

                // The timer line fills the language's format string with the seconds formatted
                // through DecimalFormat(".##").
                if (language.equalsIgnoreCase("ar")) {

                    countdownView.setText( getString(StringResources.timerTextAr,
                            new DecimalFormat(".##").format(remainingSeconds)));
                } else {
                    countdownView.setText( getString(StringResources.timerTextEn,
                            new DecimalFormat(".##").format(remainingSeconds)));
                }
            }

            public void onFinish() {
                // Zeroing remainingSeconds makes onAnswer reject taps, and timeUp switches the
                // buttons to list mode before showFeedbackToast relabels them.
                remainingSeconds = 0;
                timeUp = true;

                if (language.equalsIgnoreCase("ar")) {

                    // The time-up text is followed by the normal timer line for zero seconds.
                    countdownView.setText(getString(StringResources.timeUpTextAr) + "" + getString(StringResources.timerTextAr, new DecimalFormat(".##")
                            .format(remainingSeconds)));
                } else {
                    countdownView.setText(getString(StringResources.timeUpTextEn) + "" + getString(StringResources.timerTextEn, new DecimalFormat(".##")
                            .format(remainingSeconds)));
                }
                Analytics.getInstance().logEvent(AnalyticsEvent.timerFinished);
                showFeedbackToast();
            }
        };

        timer.start();
    }

    /**
     * Only while time remains, records the current item, shows feedback, updates the counters
     * and moves to the next index. The index wraps from upperIndex back to lowerIndex.
     */
    public void onAnswer(boolean isCorrect, List<String> arrayList, int lowerIndex, int upperIndex) {
        // The caller passes items with minIndex and maxIndex, so arrayList must be the list that
        // index points into. Both branches repeat the same time check, toast setup and index step,
        // differing only in the target list, icon, counter and analytics event.
        boolean timeLeft;
        if (isCorrect) {
            
            timeLeft = remainingSeconds > 0;
            if (!timeLeft) {
                return;
            }
            // The item recorded is the one being answered, read before index advances.
            shownItems.add(arrayList.get(index));
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(LayoutResources.feedbackToast,
                    findViewById(IdResources.toastRoot));
            ImageView image = layout.findViewById(IdResources.toastImage);
            image.setImageResource(DrawableResources.correctIcon);

            if (Locale.getDefault().getLanguage().equals("ar")) {
                toast.setGravity(Gravity.TOP | Gravity.END, 0, 0);
            } else {
                toast.setGravity(Gravity.TOP | Gravity.START, 0, 0);
            }
            // Answer toasts use the long duration; the time-up toast uses the short one.
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();
            // answeredCount is raised only here, together with correctCount; the wrong branch
            // raises only wrongCount.
            correctCount++;
            answeredCount++;
            Analytics.getInstance().logEvent(AnalyticsEvent.correctAnswer);
            // With upperIndex 4 and lowerIndex 0, index 3 becomes 4 and index 4 wraps back to 0.
            if (index < upperIndex) {
                index++;
            } else {
                index = lowerIndex;
            }

        } else {
 
            timeLeft = remainingSeconds > 0;
            if (!timeLeft) {
                return;
            }
            otherItems.add(arrayList.get(index));
            LayoutInflater inflater = getLayoutInflater();
            View layout = inflater.inflate(LayoutResources.feedbackToast,
                    findViewById(IdResources.toastRoot));
            ImageView image = layout.findViewById(IdResources.toastImage);
            image.setImageResource(DrawableResources.wrongIcon);

            if (Locale.getDefault().getLanguage().equals("ar")) {
                toast.setGravity(Gravity.TOP | Gravity.END, 0, 0);
            } else {
                toast.setGravity(Gravity.TOP | Gravity.START, 0, 0);
            }
            toast.setDuration(Toast.LENGTH_LONG);
            toast.setView(layout);
            toast.show();

            wrongCount++;
            Analytics.getInstance().logEvent(AnalyticsEvent.wrongAnswer);
            if (index < upperIndex) {
                index++;
            } else {
                index = lowerIndex;
            }
        }
        // After either branch, the next item is shown with a restarted blink and its index is
        // saved, so a later onCreate resumes on the item not yet answered.
        messageView.clearAnimation();
        messageView.startAnimation(blinkAnimation);
        messageView.setText(arrayList.get(index));
        // apply() writes in the background; the value is read back from the same file in onCreate.
        prefsEditor.putInt("randnum", index);
        prefsEditor.apply();


    }

    @SuppressWarnings({"unchecked", "deprecation"})
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);

        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(LayoutResources.contentPortal);

        // Language comes from a separate preferences file from the one holding the index and
        // duration.
        SharedPreferences settings = getSharedPreferences("SETTINGSLANG",
                Context.MODE_PRIVATE);

        if (settings.contains("languageName")) {
            language = settings.getString("languageName", "ar");
        } else {
            language = "ar";

        }
        // Every UI string used later is resolved here, before any view is populated.
        if (language.equalsIgnoreCase("ar")) {
            setTitle(StringResources.titleAr);
            introText = getString(StringResources.introTextAr);
            firstTitle = getString(StringResources.firstTitleAr);
            secondTitle = getString(StringResources.secondTitleAr);
            positiveLabel = getString(StringResources.positiveLabelAr);
            firstButtonText = getString(StringResources.firstButtonTextAr);
            secondButtonText = getString(StringResources.secondButtonTextAr);
            headerText = getString(StringResources.headerTextAr);
            thirdButtonText = getString(StringResources.thirdButtonTextAr);
            fourthButtonText = getString(StringResources.fourthButtonTextAr);
        } else {
            setTitle(StringResources.titleEn);
            introText = getString(StringResources.introTextEn);
            firstTitle = getString(StringResources.firstTitleEn);
            secondTitle = getString(StringResources.secondTitleEn);
            positiveLabel = getString(StringResources.positiveLabelEn);
            firstButtonText = getString(StringResources.firstTitleEn);
            secondButtonText = getString(StringResources.secondTitleEn);
            headerText = getString(StringResources.headerTextEn);
            thirdButtonText = getString(StringResources.thirdButtonTextEn);
            fourthButtonText = getString(StringResources.fourthButtonTextEn);
        }

        // The Toast is built with the application context and kept for reuse by both feedback
        // methods.
        toast = new Toast(getApplicationContext());

        // prefsEditor below edits this same file, and "randnum" is read back from here, so both
        // names must stay identical.
        prefs = getSharedPreferences("MOH" + getPackageName(), Context.MODE_PRIVATE);
        // "itxttime" overrides the default duration. It must be read before startCountdown, since
        // the timer takes countdownMillis only once, at construction.
        if (prefs.contains("itxttime")) {
            countdownMillis = prefs.getInt("itxttime", countdownMillis);
        }

        // mode is set to 0 right here, so the block below loads the primary array.
        mode = 0;
        Random random = new Random();
        minIndex=0;



        if (mode == 0) {
            items = Arrays.asList(getResources().getStringArray(ArrayResources.primaryItems));

        } else if (mode == 1) {
            items = Arrays.asList(getResources().getStringArray(ArrayResources.secondaryItems));
        }
        shownItems = new ArrayList<>();
        otherItems = new ArrayList<>();
        // For an array of 20 items, maxIndex is 19. An empty array gives -1, and the random pick
        // below would then call nextInt(0), which throws.
        maxIndex = items.size() - 1;

        prefsEditor = getSharedPreferences("MOH" + getPackageName(), MODE_PRIVATE).edit();

        // A saved index resumes the previous position; otherwise a random one is chosen and saved
        // at once.
        if (prefs.contains("randnum")) {
            index = prefs.getInt("randnum", index);
        } else {
            // nextInt(n) returns 0..n-1, so with minIndex 0 and maxIndex 19 this is nextInt(20),
            // giving any index from 0 to 19.
            index = minIndex + random.nextInt((maxIndex - minIndex) + 1);
            prefsEditor.putInt("randnum", index);
            prefsEditor.apply();
        }

        // createFromAsset throws if a font file is absent from assets.
        regularFont = Typeface.createFromAsset(getAssets(),
                "fonts/JFFlatregular.ttf");

        titleFont = Typeface.createFromAsset(getAssets(),
                "fonts/jazerab.TTF");

        // These IDs must exist in the contentPortal layout, or the setTypeface calls below hit
        // null.
        imageView = findViewById(IdResources.portalImage);
        countdownView = findViewById(IdResources.countdownText);
        messageView = findViewById(IdResources.messageText);
        rightButton = findViewById(IdResources.rightButton);
        leftButton = findViewById(IdResources.leftButton);

        countdownView.setTypeface(titleFont);
        messageView.setTypeface(regularFont);
        rightButton.setTypeface(titleFont);
        leftButton.setTypeface(titleFont);

        messageView.setText(headerText);
        rightButton.setText(thirdButtonText);
        leftButton.setText(fourthButtonText);



        // Registers seven event IDs, the same ones logged by the answer, timer and result code.
        Analytics.init();
        List<Integer> trackedEvents = new ArrayList<Integer>();
        trackedEvents.add(AnalyticsEvent.correctAnswer);
        trackedEvents.add(AnalyticsEvent.wrongAnswer);
        trackedEvents.add(AnalyticsEvent.resultShown);
        trackedEvents.add(AnalyticsEvent.standbyEvent);
        trackedEvents.add(AnalyticsEvent.timerWarning);
        trackedEvents.add(AnalyticsEvent.timerFinished);
        trackedEvents.add(AnalyticsEvent.reserveEvent);
        Analytics.getInstance().setTrackedEvents(trackedEvents);

        // An initialization failure is only printed; setEnabled below still runs.
        try {
            Analytics.getInstance().initialize(this, new InitListener() {
                @Override
                public void onInitialized() {

                }

            });
        } catch (Exception e) {
            e.printStackTrace();
        }

        Analytics.getInstance().setEnabled(true);


        // One animation instance is shared by messageView and both buttons; every use calls
        // clearAnimation first so that the blink restarts.
        blinkAnimation = AnimationUtils.loadAnimation(this,
                AnimationResources.blink);
        // reset the animation
        blinkAnimation.reset();

        messageView.setText(introText);
        messageView.clearAnimation();
        messageView.startAnimation(blinkAnimation);

        adView = findViewById(IdResources.adView);
        AdRequest adRequest = new AdRequest.Builder().build();

        adView.loadAd(adRequest);

        // The rewarded ad is preloaded now so that it may be ready when the round ends.
        loadRewardedAd();
        imageView.setVisibility(View.VISIBLE);
        countdownView.setVisibility(View.VISIBLE);
        leftButton.setVisibility(View.VISIBLE);
        rightButton.setVisibility(View.VISIBLE);
        adView.setVisibility(View.VISIBLE);
        // All of this runs within onCreate, so the current item replaces headerText and introText
        // before anything is drawn.
        messageView.setText(items.get(index));

        // The timer starts only after the views are found, because its ticks write to
        // countdownView.
        startCountdown();

        // Before time is up, the left button counts the current item as correct; afterwards it
        // lists shownItems.
        leftButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {

                if (!timeUp) {

                    onAnswer(true, items, minIndex, maxIndex);

                } else {
                    int count = shownItems.size();
                    // Each item is followed by a newline; an empty list gives an empty dialog
                    // message.
                    final StringBuilder itemstring = new StringBuilder(100);

                    for (int i = 0; i < count; i++) {
                        itemstring.append(shownItems.get(i)).append("\n");
                    }


                    final AlertDialog.Builder builder = new AlertDialog.Builder(ContentPortal.this);

                    // The toast asks the user to wait, and the 1200 ms delay gives a pending
                    // rewarded ad load time to finish.
                    Toast.makeText(ContentPortal.this, "يرجى الانتظار، يتم تحميل الإعلان...", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // With an ad loaded, the dialog appears only after the ad is dismissed
                            // or fails to show; without one, a new load starts and the dialog
                            // appears at once.
                            if (rewardedAd != null) {
                                rewardedAd.show(ContentPortal.this);
                                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        // Clearing the reference stops the same ad from being
                                        // shown twice; a new one is requested on dismiss or
                                        // failure.
                                        rewardedAd = null;
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        // A new ad is requested before the dialog opens, ready for
                                        // the next tap.
                                        loadRewardedAd();
                                        builder.setIcon(DrawableResources.dialogIcon).setTitle(firstTitle).setMessage(itemstring).setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        loadRewardedAd();
                                        builder.setIcon(DrawableResources.dialogIcon).setTitle(firstTitle).setMessage(itemstring).setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                                    }
                                });
                            } else {

                                loadRewardedAd();
                                builder.setIcon(DrawableResources.dialogIcon).setTitle(firstTitle).setMessage(itemstring).setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }
                        }

                    }, 1200);
                }
            }
        });

        // The right button mirrors the left one, using otherItems, wrong answers and secondTitle.
        rightButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (!timeUp) {
                    onAnswer(false, items, minIndex, maxIndex);
                } else {
                    // The recorded wrong items are joined one per line, the same way as on the
                    // left button.
                    final int count = otherItems.size();
                    final StringBuilder itemstring = new StringBuilder(100);

                    for (int i = 0; i < count; i++) {
                        itemstring.append(otherItems.get(i)).append("\n");
                    }

                    final AlertDialog.Builder builder = new AlertDialog.Builder(ContentPortal.this);

                    Toast.makeText(ContentPortal.this, "يرجى الانتظار، يتم تحميل الإعلان...", Toast.LENGTH_SHORT).show();
                    new Handler().postDelayed(new Runnable() {
                        @Override
                        public void run() {

                            // The same ad sequence as the left button: show the ad if loaded, then
                            // the dialog on dismissal or failure, or the dialog directly if none
                            // is loaded.
                            if (rewardedAd != null) {
                                rewardedAd.show(ContentPortal.this);
                                rewardedAd.setFullScreenContentCallback(new FullScreenContentCallback() {
                                    @Override
                                    public void onAdShowedFullScreenContent() {
                                        rewardedAd = null;
                                    }

                                    @Override
                                    public void onAdDismissedFullScreenContent() {
                                        loadRewardedAd();
                                        builder.setIcon(DrawableResources.dialogIcon).setTitle(secondTitle).setMessage(itemstring).setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();

                                    }

                                    @Override
                                    public void onAdFailedToShowFullScreenContent(AdError adError) {
                                        loadRewardedAd();
                                        builder.setIcon(DrawableResources.dialogIcon).setTitle(secondTitle).setMessage(itemstring).setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                            @Override
                                            public void onClick(DialogInterface dialog, int which) {
                                                dialog.dismiss();
                                            }
                                        }).show();
                                    }
                                });
                            } else {

                                loadRewardedAd();
                                builder.setIcon(DrawableResources.dialogIcon).setTitle(secondTitle).setMessage(itemstring).setPositiveButton(positiveLabel, new DialogInterface.OnClickListener() {
                                    @Override
                                    public void onClick(DialogInterface dialog, int which) {
                                        dialog.dismiss();
                                    }
                                }).show();
                            }

                        }    }, 1200);

                }

            }
        });
    }


    /**
     * Cancelling the timer stops onTick and onFinish from touching the views of a destroyed
     * activity; the banner is then released.
     */
    @Override
    protected void onDestroy() {
        if (timer != null) {
            timer.cancel();
        }
        if (adView != null) {
            adView.destroy();
        }
        super.onDestroy();
    }


    @Override
    protected void onPause() {
        // The banner is paused with the activity and resumed in onResume after super.
        if (adView != null) {
            adView.pause();
        }
        super.onPause();
    }


    @Override
    protected void onResume() {
        super.onResume();
        if (adView != null) {
            adView.resume();
        }

    }

    @Override
    protected void onStop() {
        super.onStop();
    }


}
