/*
 * Drives the SetTiming activity under Robolectric. It checks the time picker's twelve labels,
 * picks the last option and saves it, then verifies the stored milliseconds and the seconds shown
 * in the custom toast. Pressing the back button must then start MainActivity.
 */
package com.GarlaFen.SweetOrMasuit;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.widget.NumberPicker;
import android.widget.TextView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class SetTimingTest {

    @Test
    public void pickerSavesMillisToastsSecondsAndGoesBack() {
        // setup() runs create, start and resume, so the picker and buttons exist and hold their
        // labels before they are read.
        SetTiming activity = Robolectric.buildActivity(SetTiming.class).setup().get();
        NumberPicker picker = activity.findViewById(R.id.timePicker);

        String[] labels = picker.getDisplayedValues();
        assertEquals(12, labels.length);
        assertEquals(activity.getString(R.string.timingOption1Ar), labels[0]);
        assertEquals(activity.getString(R.string.timingOption2), labels[1]);
        assertEquals(activity.getString(R.string.timingOption12Ar), labels[11]);

        // Value 11 selects the same entry checked as labels[11] above.
        picker.setValue(11);
        activity.findViewById(R.id.saveButton).performClick();
        // The chosen option must be stored as 900000 ms. Default 0 makes a missing write fail
        // rather than pass.
        assertEquals(900000, activity.getSharedPreferences("MOH" + activity.getPackageName(),
                Context.MODE_PRIVATE).getInt("itxttime", 0));
        TextView toastText = ShadowToast.getLatestToast().getView().findViewById(R.id.toastText);
        // The toast states the same choice in seconds: 900000 / 1000 = 900. It is read from the
        // toast's custom view, so a plain-text toast would fail here.
        assertEquals(activity.getString(R.string.timingSavedAr, 900), toastText.getText().toString());

        activity.findViewById(R.id.backButton).performClick();
        assertEquals(MainActivity.class.getName(),
                shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
