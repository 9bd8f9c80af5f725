/*
 * Checks ConsentChecker against the IAB TCF keys in the default shared preferences. Ads are
 * allowed when no keys exist, or when gdprApplies is 0 even though purpose consents are "0". When
 * gdprApplies is 1, ads are allowed only once purpose consents are "1".
 */
package common;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ConsentCheckerTest {

    @Test
    public void adsAllowedWhereGdprDoesNotApplyElseOnlyWithPurposeOne() {
        Context context = RuntimeEnvironment.getApplication();
        SharedPreferences prefs = PreferenceManager.getDefaultSharedPreferences(context);
        // One checker serves every step, so each answer must come from the preferences as they
        // stand at that call.
        ConsentChecker checker = new ConsentChecker(context);

        assertTrue(checker.canShowAds());
        // commit() writes at once, so the next check sees these values.
        prefs.edit().putInt("IABTCF_gdprApplies", 0).putString("IABTCF_PurposeConsents", "0").commit();
        assertTrue(checker.canShowAds());
        prefs.edit().putInt("IABTCF_gdprApplies", 1).remove("IABTCF_PurposeConsents").commit();
        assertFalse(checker.canShowAds());
        prefs.edit().putString("IABTCF_PurposeConsents", "1").commit();
        assertTrue(checker.canShowAds());
    }
}
