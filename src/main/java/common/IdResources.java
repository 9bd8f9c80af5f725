/*
 * Re-exports view ids from the generated R class, each under the same name, so code here can use
 * them without importing R.
 */
package common;

import com.GarlaFen.SweetOrMasuit.R;

/** The view ids that the MainActivity and SetTiming screens use. */
public final class IdResources {

    public static final int backButton = R.id.backButton;
    public static final int feedbackImage = R.id.feedbackImage;
    public static final int headerText = R.id.headerText;
    public static final int helpImage = R.id.helpImage;
    public static final int playButton = R.id.playButton;
    public static final int privacyButton = R.id.privacyButton;
    public static final int privacyImage = R.id.privacyImage;
    public static final int privacyMessageView = R.id.privacyMessageView;
    /**
     * The tests find this view and privacyButton inside MainActivity's privacy dialog rather than
     * in its main layout.
     */
    public static final int privacyTitleView = R.id.privacyTitleView;
    public static final int rateImage = R.id.rateImage;
    public static final int saveButton = R.id.saveButton;
    public static final int settingsButton = R.id.settingsButton;
    public static final int shareImage = R.id.shareImage;
    public static final int timePicker = R.id.timePicker;
    public static final int timingHeaderView = R.id.timingHeaderView;
    public static final int toastContainer = R.id.toastContainer;
    public static final int toastIcon = R.id.toastIcon;
    /**
     * The tests read the toast's message from the view with this id.
     */
    public static final int toastText = R.id.toastText;
}
