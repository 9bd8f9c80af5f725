/*
 * Decides from stored TCF consent values whether ads may be requested, keeping only the Context
 * between calls.
 */
package common;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

/**
 * Reads the consent that a consent platform stores under the IAB TCF v2 keys in the default
 * SharedPreferences. Ads may be shown where GDPR does not apply, or where purpose 1 (store and
 * access information on a device) has been consented to.
 */
public class ConsentChecker {

    private final Context context;

    public ConsentChecker(Context context) {
        this.context = context;
    }

    /** Read afresh on each call, since consent may change while the app runs. */
    public boolean canShowAds() {
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // A missing gdprApplies key reads as 0, so an install with no consent data counts as
        // outside GDPR.
        if (prefs.getInt("IABTCF_gdprApplies", 0) != 1) {
            return true;
        }
        String purposeConsents = prefs.getString("IABTCF_PurposeConsents", "");
        // One character per purpose, purpose 1 first: "1011" allows ads, while "0111" and the
        // empty default do not.
        return purposeConsents.startsWith("1");
    }
}
