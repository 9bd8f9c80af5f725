/*
 * Re-exports string ids, most as Ar and En pairs; the tests expect the En one when the
 * SETTINGSLANG preferences hold languageName en, and the Ar one otherwise.
 */
package core;

import com.GarlaFen.SweetOrMasuit.R;

/** The strings that the ContentPortal screen uses. */
public final class StringResources {

    public static final int adUnitId = R.string.adUnitId;
    public static final int firstButtonTextAr = R.string.firstButtonTextAr;
    /**
     * The tests see firstTitle and secondTitle on the left and right buttons once time is up, and
     * as the titles of the dialogs those buttons open.
     */
    public static final int firstTitleAr = R.string.firstTitleAr;
    public static final int firstTitleEn = R.string.firstTitleEn;
    public static final int fourthButtonTextAr = R.string.fourthButtonTextAr;
    public static final int fourthButtonTextEn = R.string.fourthButtonTextEn;
    public static final int headerTextAr = R.string.headerTextAr;
    public static final int headerTextEn = R.string.headerTextEn;
    public static final int introTextAr = R.string.introTextAr;
    public static final int introTextEn = R.string.introTextEn;
    public static final int positiveLabelAr = R.string.positiveLabelAr;
    public static final int positiveLabelEn = R.string.positiveLabelEn;
    /**
     * Formatted with the number of correct answers: 0 when none were given, 1 after one
     * left-button answer.
     */
    public static final int scoreTextAr = R.string.scoreTextAr;
    public static final int scoreTextEn = R.string.scoreTextEn;
    public static final int secondButtonTextAr = R.string.secondButtonTextAr;
    public static final int secondTitleAr = R.string.secondTitleAr;
    public static final int secondTitleEn = R.string.secondTitleEn;
    public static final int thirdButtonTextAr = R.string.thirdButtonTextAr;
    public static final int thirdButtonTextEn = R.string.thirdButtonTextEn;
    public static final int timeUpTextAr = R.string.timeUpTextAr;
    public static final int timeUpTextEn = R.string.timeUpTextEn;
    /**
     * Formatted with the seconds left; the tests format it with "" to find the prefix before the
     * number.
     */
    public static final int timerTextAr = R.string.timerTextAr;
    public static final int timerTextEn = R.string.timerTextEn;
    public static final int titleAr = R.string.titleAr;
    public static final int titleEn = R.string.titleEn;
}
