/*
 * Lets the user pick a timing interval from twelve labelled picker positions and saves it in
 * milliseconds under "itxttime" in a per-package preferences file. It reads the same stored
 * language code as MainActivity to choose Arabic or English labels, and applies the asset font to
 * its buttons and header. Each save is confirmed by a custom toast that shows the value in
 * seconds. The back button starts MainActivity again, which reruns that screen's onCreate.
 */
package com.GarlaFen.SweetOrMasuit;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.NumberPicker;
import android.widget.TextView;
import android.widget.Toast;

import common.DrawableResources;
import common.IdResources;
import common.LayoutResources;
import common.StringResources;

public class SetTiming extends Activity {


    NumberPicker timePicker;
    Typeface fontTypeface;
    String saveText, backText, headerText, titleText;
    /**
     * Last chosen interval in milliseconds. It is 0 before the first save and keeps its previous
     * value if the picker value matches no branch.
     */
    int timingMillis;
    Context context;

    //Language
    String languageCode = "ar";

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN, WindowManager.LayoutParams.FLAG_FULLSCREEN);


        setContentView(LayoutResources.setTimingLayout);

        context = this;


        SharedPreferences aLang = getSharedPreferences("SETTINGSLANG",Activity.MODE_PRIVATE);
        if(aLang.contains("languageName"))
        {
            languageCode = aLang.getString("languageName","ar");
        }
        else {
            languageCode = "ar";
        }



        // As in MainActivity, only "ar" selects Arabic and any other code uses English.
        if(languageCode.equalsIgnoreCase("ar")) {
            setTitle(StringResources.appNameAr);
            saveText = getString(StringResources.saveAr);
            titleText = getString(StringResources.titleAr);
            headerText = getString(StringResources.timingHeaderAr);
            backText = getString(StringResources.backAr);

        }
        else {

            setTitle(StringResources.appNameEn);
            saveText = getString(StringResources.saveEn);
            titleText = getString(StringResources.titleEn);
            headerText = getString(StringResources.timingHeaderEn);
            backText = getString(StringResources.backEn);

        }



        //Load Saweet Font
        fontTypeface = Typeface.createFromAsset(getAssets(), "fonts/JFFlatregular.ttf");

        Button mButtonSave = findViewById(IdResources.saveButton);
        Button mButtonBack = findViewById(IdResources.backButton);
        TextView headerView = findViewById(IdResources.timingHeaderView);


        //Set typeface for buttons
        mButtonSave.setTypeface(fontTypeface);
        mButtonBack.setTypeface(fontTypeface);
        headerView.setTypeface(fontTypeface);


        mButtonSave.setText(saveText);
        mButtonBack.setText(backText);
        headerView.setText(headerText);

        // Get a reference to the NumberPicker
        timePicker = findViewById(IdResources.timePicker);

// Set the minimum and maximum values
        timePicker.setMinValue(1);
        timePicker.setMaxValue(12);

// Set the displayed values
        if(languageCode.equalsIgnoreCase("ar")) {
            // Position n shows entry n − 1. The second label is one resource shared by both
            // languages.
            timePicker.setDisplayedValues(new String[]{
                    getString(StringResources.timingOption1Ar),
                    getString(StringResources.timingOption2),
                    getString(StringResources.timingOption3Ar),
                    getString(StringResources.timingOption4Ar),
                    getString(StringResources.timingOption5Ar),
                    getString(StringResources.timingOption6Ar),
                    getString(StringResources.timingOption7Ar),
                    getString(StringResources.timingOption8Ar),
                    getString(StringResources.timingOption9Ar),
                    getString(StringResources.timingOption10Ar),
                    getString(StringResources.timingOption11Ar),
                    getString(StringResources.timingOption12Ar)
            });
        }

        else {
            timePicker.setDisplayedValues(new String[]{
                    getString(StringResources.timingOption1En),
                    getString(StringResources.timingOption2),
                    getString(StringResources.timingOption3En),
                    getString(StringResources.timingOption4En),
                    getString(StringResources.timingOption5En),
                    getString(StringResources.timingOption6En),
                    getString(StringResources.timingOption7En),
                    getString(StringResources.timingOption8En),
                    getString(StringResources.timingOption9En),
                    getString(StringResources.timingOption10En),
                    getString(StringResources.timingOption11En),
                    getString(StringResources.timingOption12En)
            });
        }

// Disable number entering using keyboard and d-pad
        timePicker.setDescendantFocusability(NumberPicker.FOCUS_BLOCK_DESCENDANTS);


        mButtonSave.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                SharedPreferences Prefs = getSharedPreferences("MOH" + getPackageName(), Context.MODE_PRIVATE);
                SharedPreferences.Editor editor = Prefs.edit();
                // The picker is read at click time, so the position showing when Save is pressed
                // is what gets stored.
                int selectedValue = timePicker.getValue();
                // Positions 1 to 10 map to n × 60000 ms (1 to 10 minutes), while 11 and 12 jump to
                // 15 and 20 minutes. For example, position 11 stores 900000.
                if (selectedValue == 1) {
                    timingMillis = 60000;

                } else if (selectedValue == 2) {
                    timingMillis = 120000;
                } else if (selectedValue == 3) {
                    timingMillis = 180000;
                } else if (selectedValue == 4) {
                    timingMillis = 240000;
                } else if (selectedValue == 5) {
                    timingMillis = 300000;
                } else if (selectedValue == 6) {
                    timingMillis = 360000;
                }
                else if (selectedValue == 7) {
                    timingMillis = 420000;
                }
                else if (selectedValue == 8) {
                    timingMillis = 480000;
                }
                else if (selectedValue == 9) {
                    timingMillis = 540000;
                }
                else if (selectedValue == 10) {
                    timingMillis = 600000;
                }
                else if (selectedValue == 11) {
                    timingMillis = 900000;
                }
                else if (selectedValue == 12) {
                    timingMillis = 1200000;
                }

                editor.putInt("itxttime", timingMillis);
                // apply() writes asynchronously, so the toast below appears without waiting for
                // the write.
                editor.apply();

                LayoutInflater inflater = getLayoutInflater();
                View toastLayout = inflater.inflate(LayoutResources.toastLayout,
                        findViewById(IdResources.toastContainer));

                // Success colour and thumbs icon distinguish this toast from the error toasts on
                // the main screen.
                toastLayout.setBackgroundColor(Color.parseColor("#33CC33"));
                ImageView image = toastLayout.findViewById(IdResources.toastIcon);
                image.setImageResource(DrawableResources.thumbsIcon);

                TextView text = toastLayout.findViewById(IdResources.toastText);
                if(languageCode.equalsIgnoreCase("ar")) {

                    // The format argument is in seconds: for position 11, 900000 / 1000 = 900.
                    String message = getString(StringResources.timingSavedAr, timingMillis / 1000);

                    text.setText(message);
                }
                else {
                    String message = getString(StringResources.timingSavedEn, timingMillis / 1000);

                    text.setText(message);
                }
                Toast toast = new Toast(getApplicationContext());
                toast.setGravity(Gravity.BOTTOM, 0, 0);
                toast.setDuration(Toast.LENGTH_LONG);
                toast.setView(toastLayout);
                toast.show();
            }

        });

        mButtonBack.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                // Starts a new MainActivity rather than returning to an earlier one. Its onCreate
                // runs again, including language selection and the launch-counter update.
                Intent i = new Intent(SetTiming.this, MainActivity.class);
                startActivity(i);
                overridePendingTransition(android.R.anim.fade_in, android.R.anim.fade_out);
            }

        });


    }


}
