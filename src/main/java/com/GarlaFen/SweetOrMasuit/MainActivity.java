/*
 * Builds the app's start screen. It asks the consent service for an updated consent status and
 * starts the mobile ads SDK once ads may be requested, then picks Arabic or English strings from a
 * stored language code. It shows a blocking privacy dialog until the user accepts, and counts
 * launches in preferences to offer a rating prompt. It wires buttons that open the content and
 * timing screens, and the privacy, rate and feedback icons re-check ad consent through
 * ConsentChecker and show an error toast when it refuses. Texts chosen in onCreate are kept in
 * fields so the click listeners can read them later.
 */
package com.GarlaFen.SweetOrMasuit;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

import com.google.android.ump.ConsentForm;
import com.google.android.ump.ConsentInformation;
import com.google.android.ump.ConsentRequestParameters;
import com.google.android.ump.FormError;
import com.google.android.ump.UserMessagingPlatform;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import com.google.android.gms.ads.MobileAds;

import java.util.concurrent.atomic.AtomicBoolean;

import common.ConsentChecker;
import common.DrawableResources;
import common.IdResources;
import common.LayoutResources;
import common.StringResources;

public class MainActivity extends Activity {


    Context context;

    /**
     * Holds the privacy-acceptance flag file; the accept button's listener writes through this
     * field after onCreate has returned.
     */
    SharedPreferences privacyPrefs;
    SharedPreferences defaultPrefs;



    Typeface appTypeface;
    ConsentChecker adConsentChecker;
    Dialog privacyDialog;
    /**
     * Cached result of ConsentChecker.canShowAds(). It is set in onCreate and refreshed by the
     * privacy, rate and feedback listeners before each use, so a consent change made after launch
     * takes effect on the next tap.
     */
    Boolean adsEnabled = false;


    //Screen variables

    String
            titleText,
            messageText,
            headerText,
            playButtonText,
            menuTitleText,
            settingsButtonText,
            timingButtonText,
            aboutText,
            helpVideoId,
            subtitleText;

    //Privacy Dialog
    String
            privacyTitleText,
            privacyButtonText,
            privacyMessageLabel;

    //App rate variables
    String
            rateTitleText,
            rateMessageText,
            ratePositiveText,
            rateNeutralText,
            rateNegativeText;
    /**
     * Preference key of the launch counter, kept in the "MainPrefs" file, that drives the rating
     * prompt.
     */
    final String rateKey = "sRateApp";
    /**
     * launchCount is the counter value read at this launch, and the prompt appears when it equals
     * rateThreshold. Choosing "later" stores laterCount, so the prompt returns after 7 − 2 = 5
     * increments: launches read 2, 3, 4, 5 and 6, and the sixth launch reads 7 and shows it.
     */
    int launchCount, rateThreshold = 7, laterCount = 2;


    //Language Variables
    String languageCode = "ar";


    //Share Texts variables
    String shareText, shareSubject, shareChooserTitle;
    String cancelLabel;


    //Privacy and Terms button variables
    String privacyLabel, termsLabel, unavailableMessage;

    //Feedback variables
    String feedbackSubject, feedbackChooserTitle;

    //ShareTitle
    String shareTitleText;

    // Use an atomic boolean to initialize the Google Mobile Ads SDK only once.
    private final AtomicBoolean adsInitStarted = new AtomicBoolean(false);
    /**
     * Reached from both the consent-form callback and the direct check in onCreate. getAndSet
     * flips the flag atomically, so only the first caller runs MobileAds.initialize and every
     * later call returns at once.
     */
    private void initMobileAds() {
        if (adsInitStarted.getAndSet(true)) { return; }
        // The completion callback is empty, so nothing in this screen waits for the SDK to finish
        // starting.
        MobileAds.initialize(this, new OnInitializationCompleteListener() {
            @Override
            public void onInitializationComplete(InitializationStatus initializationStatus) {
            }
        });
    }



    /**
     * Kept as a field because the form-dismissed callback asks it canRequestAds() after onCreate
     * has returned.
     */
    private ConsentInformation consentInformation;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Hides the status bar for this window before the layout is set.
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);




        // View is parent layout of xml
        setContentView(LayoutResources.mainLayout);
        // Reference of Activity
        context = this;
        // Set request parameter
        ConsentRequestParameters params = new ConsentRequestParameters
                .Builder()
                .setTagForUnderAgeOfConsent(false)
                .build();
        // Create an instance of consent information
        consentInformation = UserMessagingPlatform.getConsentInformation(this);
        // Request for consent update
        consentInformation.requestConsentInfoUpdate(
                this,
                params,
                new ConsentInformation.OnConsentInfoUpdateSuccessListener() {
                    // Runs asynchronously once the consent status has been refreshed. The form is
                    // loaded and shown only when the service reports that consent is required.
                    @Override
                    public void onConsentInfoUpdateSuccess() {
                        // Load and Show consent form
                        // (if required and available)
                        UserMessagingPlatform.loadAndShowConsentFormIfRequired(
                                MainActivity.this,
                                new ConsentForm.OnConsentFormDismissedListener() {
                                    // After the form closes, with or without an error, ads start
                                    // only if the updated consent allows requests; a form error is
                                    // logged and does not skip this check.
                                    @Override
                                    public void onConsentFormDismissed(FormError error) {
                                        // Handle Error
                                        if(error!=null) {
                                            // Consent form error.
                                            Log.w("TAGx", String.format("%s: %s",
                                                    error.getErrorCode(),
                                                    error.getMessage()));
                                        }
                                        Log.w("TAGx", String.format("xxxx"));
                                        if(consentInformation.canRequestAds()) {
                                            initMobileAds();
                                        }
                                    }

                                }
                        );
                    }
                },

                new ConsentInformation.OnConsentInfoUpdateFailureListener() {
                    // A failed update is only logged. Ads can still start through the check below,
                    // which uses the status kept from an earlier session.
                    @Override
                    public void onConsentInfoUpdateFailure(FormError error) {
                        // Handle Error
                        Log.w("TAGx", String.format("%s: %s",
                                error.getErrorCode(),
                                error.getMessage()));
                    }
                }
        );
        // Reads the consent status stored from a previous session, so a returning user who already
        // consented starts ads without waiting for the update above. initMobileAds ignores
        // whichever call comes second.
        if(consentInformation.canRequestAds()) {
            initMobileAds();
        }

        // Language code is kept in the "SETTINGSLANG" file, and a missing key means Arabic.
        SharedPreferences aLang = getSharedPreferences("SETTINGSLANG",Activity.MODE_PRIVATE);
        if(aLang.contains("languageName"))
        {
            languageCode = aLang.getString("languageName","ar");
        }
        else {
            languageCode = "ar";
        }



        // Only "ar", in any letter case, selects the Arabic strings; every other stored code falls
        // through to English.
        if(languageCode.equalsIgnoreCase("ar")) {
            setTitle(StringResources.appNameAr);
            titleText = getString(StringResources.titleAr);
            //MessageText
            messageText = getString(StringResources.messageText);
            //privacyText
            privacyTitleText = getString(StringResources.privacyTitleAr);
            privacyButtonText = getString(StringResources.privacyButtonAr);
            privacyMessageLabel = getString(StringResources.privacyMessageLabelAr);

            //RateText
            rateTitleText = getString(StringResources.rateTitleAr);
            rateMessageText = getString(StringResources.rateMessageAr);
            ratePositiveText = getString(StringResources.ratePositiveAr);
            rateNeutralText = getString(StringResources.rateNeutralAr);
            rateNegativeText = getString(StringResources.rateNegativeAr);

            playButtonText = getString(StringResources.playButtonAr);
            menuTitleText = getString(StringResources.menuTitleAr);
            settingsButtonText = getString(StringResources.settingsButtonAr);
            timingButtonText = getString(StringResources.timingButtonAr);
            headerText = getString(StringResources.headerAr);
            aboutText = getString(StringResources.aboutAr);




            //Privacy and Terms
            shareTitleText = getString(StringResources.shareTitleAr);
            cancelLabel = getString(StringResources.cancelAr);
            privacyLabel = getString(StringResources.privacyLabelAr);
            termsLabel = getString(StringResources.termsLabelAr);
            unavailableMessage = getString(StringResources.unavailableAr);

            subtitleText = getString(StringResources.subtitleAr);
            // Help video id used by the help icon; each language branch sets its own id.
            helpVideoId = "QZxy_L4ZEg0";

            //Share texts
            shareText = getString(StringResources.shareTextAr,getPackageName());
            shareSubject = getString(StringResources.appNameAr);
            shareChooserTitle = getString(StringResources.shareChooserAr);

            //Feedback
            feedbackSubject = getString(StringResources.feedbackSubjectAr);
            feedbackChooserTitle = getString(StringResources.feedbackChooserAr);


        }
        else {
            setTitle(StringResources.appNameEn);
            titleText = getString(StringResources.titleEn);
            // MessageText
            messageText = getString(StringResources.messageText);
            //privacyText
            privacyTitleText = getString(StringResources.privacyTitleEn);
            privacyButtonText = getString(StringResources.privacyButtonEn);
            privacyMessageLabel = getString(StringResources.privacyMessageLabelEn);

            //RateText
            rateTitleText = getString(StringResources.rateTitleEn);
            rateMessageText = getString(StringResources.rateMessageEn);
            ratePositiveText = getString(StringResources.ratePositiveEn);
            rateNeutralText = getString(StringResources.rateNeutralEn);
            rateNegativeText = getString(StringResources.rateNegativeEn);

            playButtonText = getString(StringResources.playButtonEn);
            menuTitleText = getString(StringResources.menuTitleEn);
            settingsButtonText = getString(StringResources.settingsButtonEn);
            timingButtonText = getString(StringResources.timingButtonEn);
            headerText = getString(StringResources.headerEn);
            aboutText = getString(StringResources.aboutEn);

            //Privacy and Terms
            shareTitleText = getString(StringResources.shareTitleEn);
            cancelLabel = getString(StringResources.cancelEn);
            privacyLabel = getString(StringResources.privacyLabelEn);
            termsLabel = getString(StringResources.termsLabelEn);
            unavailableMessage = getString(StringResources.unavailableEn);

            subtitleText = getString(StringResources.subtitleEn);
            helpVideoId = "VmOuaI8QjDo";

            //Share texts
            shareText = getString(StringResources.shareTextEn,getPackageName());
            shareSubject = getString(StringResources.appNameEn);
            shareChooserTitle = getString(StringResources.shareChooserEn);

            //Feedback
            feedbackSubject = getString(StringResources.feedbackSubjectEn);
            feedbackChooserTitle = getString(StringResources.feedbackChooserEn);
        }


        //Load Saweet Font
        appTypeface = Typeface.createFromAsset(getAssets(), "fonts/JFFlatregular.ttf");
        //Init the checker
        adConsentChecker = new ConsentChecker(getApplicationContext());
        //Check if the app allowed for content feeding
        adsEnabled = adConsentChecker.canShowAds();


        //Init default preferences
        defaultPrefs = PreferenceManager.getDefaultSharedPreferences(this);


        //Privacy DIALOG
        privacyPrefs = getSharedPreferences("PrivacyPrefs"+getPackageName(), Context.MODE_PRIVATE);
        boolean privacyAccepted = false;
        if(privacyPrefs.contains("privacy_policy_accepted_saweet")){
            privacyAccepted = privacyPrefs.getBoolean("privacy_policy_accepted_saweet",false);
        }

        // The dialog is not cancelable, so the back key and outside taps leave it open. Only the
        // accept button closes it and records acceptance.
        if(!privacyAccepted){
            privacyDialog = new Dialog(this);
            privacyDialog.setContentView(LayoutResources.privacyDialogLayout);
            privacyDialog.setTitle(titleText);
            privacyDialog.setCancelable(false);
            privacyDialog.show();

            TextView privacyTitle = privacyDialog.findViewById(IdResources.privacyTitleView);
            TextView privacyMessage = privacyDialog.findViewById(IdResources.privacyMessageView);
            Button privacyAcceptButton = privacyDialog.findViewById(IdResources.privacyButton);

            //Set text and font
            privacyAcceptButton.setTypeface(appTypeface);
            privacyTitle.setText(titleText);
            privacyAcceptButton.setText(privacyButtonText);

            // The message is built as HTML with one link, whose text is the Arabic title string,
            // placed between the prefix and suffix strings.
            String privacyHtml = getString(StringResources.privacyPrefix) + " " +
                    "<a href=\"" + "https://privacy.example/policy.html" + "\">" +
                    getString(StringResources.titleAr) + "</a> " +
                    getString(StringResources.privacySuffix);

            // The Html.fromHtml overload with a mode flag needs API 24 (N); older devices use the
            // single-argument form.
            privacyMessage.setText( Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ?
                    Html.fromHtml(privacyHtml, Html.FROM_HTML_MODE_LEGACY) :
                    Html.fromHtml(privacyHtml));
            // Without LinkMovementMethod the link would be drawn, but tapping it would not open
            // it.
            privacyMessage.setMovementMethod(LinkMovementMethod.getInstance());


            // Stores the flag with apply(), which writes asynchronously, then closes the dialog.
            // Later launches find the flag true and skip the dialog.
            privacyAcceptButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    SharedPreferences.Editor privacyEdit = privacyPrefs.edit();
                    privacyEdit.putBoolean("privacy_policy_accepted_saweet", true);
                    synchronized (MainActivity.this) {
                        privacyEdit.apply();
                    }
                    privacyDialog.cancel();
                }
            });

        }

        //RateApp
        // A missing counter is treated as 0, meaning a first launch.
        SharedPreferences rate = getSharedPreferences("MainPrefs"+getPackageName(), Context.MODE_PRIVATE);
        if(rate.contains(rateKey)){
            launchCount = rate.getInt(rateKey,0);
        }else{
            launchCount=0;
        }

        // The counter stops rising just past the threshold: a launch reading 7 writes 8, and reads
        // of 8 then skip the write. Example: a first launch reads 0 and writes 1, so the prompt
        // shows on the eighth launch, which reads 7.
        if(launchCount<=rateThreshold){
            SharedPreferences PrefsRate = getSharedPreferences("MainPrefs"+getPackageName(), Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = PrefsRate.edit();
            editor.putInt(rateKey, launchCount+1);
            synchronized (MainActivity.this) {
                editor.apply();
            }
        }

        // Shown only on the launch whose read value equals 7. The positive and negative buttons
        // leave the stored 8 in place, so after either of them the prompt never returns.
        if(launchCount == rateThreshold) {
            AlertDialog.Builder alertDialogRate = new AlertDialog.Builder(this);
            alertDialogRate.setTitle(rateTitleText);
            alertDialogRate.setMessage(rateMessageText);
            alertDialogRate.setPositiveButton(ratePositiveText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                    // Tries the store app's market scheme first. If no app handles it, the
                    // ActivityNotFoundException branch opens the same package's store web page in
                    // a browser.
                    try {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + getPackageName()));
                        startActivity(browserIntent);
                    } catch (ActivityNotFoundException anfe) {
                        Intent browserIntent = new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName()));
                        startActivity(browserIntent);
                    }


                }
            });

            alertDialogRate.setNeutralButton(rateNeutralText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {
                    // Resets both the in-memory and the stored counter to laterCount, so counting
                    // restarts from 2.
                    launchCount = laterCount;
                    SharedPreferences PrefsRate = getSharedPreferences("MainPrefs"+getPackageName(), Context.MODE_PRIVATE);
                    SharedPreferences.Editor editor = PrefsRate.edit();
                    editor.putInt(rateKey, laterCount);
                    synchronized (this) {
                        editor.apply();
                    }
                }
            });


            // Only closes the dialog; the stored counter stays past the threshold.
            alertDialogRate.setNegativeButton(rateNegativeText, new DialogInterface.OnClickListener() {
                @Override
                public void onClick(DialogInterface dialog, int id) {

                }
            });

            // Not cancelable, so the user must pick one of the three buttons.
            alertDialogRate.setCancelable(false);
            alertDialogRate.show();

        }


        //-=-=-=-=-=-=-=-=-Screen Variables=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-=-
        Button buttonPlay = findViewById(IdResources.playButton);
        Button buttonSettings = findViewById(IdResources.settingsButton);
        TextView headerView = findViewById(IdResources.headerText);
        ImageView privacyImage = findViewById(IdResources.privacyImage);
        ImageView rateImage = findViewById(IdResources.rateImage);
        ImageView shareImage = findViewById(IdResources.shareImage);
        ImageView feedbackImage = findViewById(IdResources.feedbackImage);
        ImageView helpImage = findViewById(IdResources.helpImage);

        //Set typeface for buttons
        buttonPlay.setTypeface(appTypeface);
        buttonSettings.setTypeface(appTypeface);
        buttonPlay.setText(playButtonText);
        // The settings button shows the timing label and opens SetTiming.
        buttonSettings.setText(timingButtonText);
        headerView.setText(aboutText);
        buttonPlay.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Opens ContentPortal, with fade animations replacing the default transition.
                Intent intent = new Intent(MainActivity.this, ContentPortal.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

        });

        privacyImage.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Consent is re-read on every tap. A toast is prepared in both cases but shown
                // only when the checker refuses; otherwise the privacy policy page opens in a
                // browser.
                adsEnabled = adConsentChecker.canShowAds();

                LayoutInflater inflater = getLayoutInflater();
                View toastLayout = inflater.inflate(LayoutResources.toastLayout, findViewById(IdResources.toastContainer));

                ImageView image = toastLayout.findViewById(IdResources.toastIcon);
                image.setImageResource(DrawableResources.errorIcon);

                TextView text = toastLayout.findViewById(IdResources.toastText);
                text.setTypeface(appTypeface);


                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastLayout);
                if(adsEnabled) {
                    Uri privacyUri = Uri.parse("https://privacy.example/policy.html");
                    Intent privacyIntent = new Intent(Intent.ACTION_VIEW, privacyUri);
                    startActivity(privacyIntent);
                }
                else {
                    // Error background colour and the "unavailable" message are applied to the
                    // inflated toast layout only in the refusal branch.
                    toastLayout.setBackgroundColor(Color.parseColor("#F75C4C"));
                    text.setText(unavailableMessage);
                    toast.show();
                }
            }

        });

        buttonSettings.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent = new Intent(MainActivity.this, SetTiming.class);
                startActivity(intent);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }
        });

        rateImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Same consent gate as the privacy icon. On success it opens the store listing,
                // with the same web fallback as the rating dialog.
                adsEnabled = adConsentChecker.canShowAds();
                if(adsEnabled) {

                    Intent intent = new Intent(Intent.ACTION_VIEW);
                    intent.setData(Uri.parse("market://details?id=" + getPackageName()));
                    try {
                        startActivity(intent);
                    } catch (ActivityNotFoundException anfe) {
                        startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://play.google.com/store/apps/details?id=" + getPackageName())));
                    }

                    overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);


                }
                else {
                    // Builds the same error toast as the privacy icon, with icon, font, background
                    // and message.
                    LayoutInflater inflater = getLayoutInflater();
                    View toastLayout = inflater.inflate(LayoutResources.toastLayout,
                            findViewById(IdResources.toastContainer));

                    ImageView image = toastLayout.findViewById(IdResources.toastIcon);
                    image.setImageResource(DrawableResources.errorIcon);

                    TextView text = toastLayout.findViewById(IdResources.toastText);
                    text.setTypeface(appTypeface);
                    toastLayout.setBackgroundColor(Color.parseColor("#F75C4C"));
                    text.setText(unavailableMessage);
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastLayout);
                    toast.show();
                }
            }
        });

        shareImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // Plain-text share sheet with the package-linked message as text and the app name
                // as subject. It is not gated by consent.
                Intent sendIntent = new Intent(android.content.Intent.ACTION_SEND);
                sendIntent.setType("text/plain");

                sendIntent.putExtra(android.content.Intent.EXTRA_TEXT,shareText);
                sendIntent.putExtra(android.content.Intent.EXTRA_SUBJECT, shareSubject);
                startActivity(Intent.createChooser(sendIntent, shareChooserTitle));

            }
        });


        feedbackImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Gated by consent like the privacy and rate icons.
                adsEnabled = adConsentChecker.canShowAds();
                if(adsEnabled) {

                    // ACTION_SENDTO with a mailto URI limits the chooser to email apps; only the
                    // subject is prefilled.
                    Intent sendEmail = new Intent(Intent.ACTION_SENDTO, Uri.fromParts("mailto", "support@contact.example", null));
                    sendEmail.putExtra(Intent.EXTRA_SUBJECT, feedbackSubject);
                    startActivity(Intent.createChooser(sendEmail, feedbackChooserTitle));


                }
                else {
                    LayoutInflater inflater = getLayoutInflater();
                    View toastLayout = inflater.inflate(LayoutResources.toastLayout,findViewById(IdResources.toastContainer));

                    ImageView image = toastLayout.findViewById(IdResources.toastIcon);
                    image.setImageResource(DrawableResources.errorIcon);

                    TextView text = toastLayout.findViewById(IdResources.toastText);
                    text.setTypeface(appTypeface);
                    toastLayout.setBackgroundColor(Color.parseColor("#F75C4C"));
                    text.setText(unavailableMessage);
                    Toast toast = new Toast(getApplicationContext());
                    toast.setGravity(Gravity.BOTTOM, 0, 0);
                    toast.setDuration(Toast.LENGTH_LONG);
                    toast.setView(toastLayout);
                    toast.show();
                }
            }
        });

        helpImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Appends the id chosen in onCreate to the video page address, so the help video
                // matches the selected language.
                startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("https://www.youtube.com/watch?v=" + helpVideoId)));
            }
        });

    }

}
