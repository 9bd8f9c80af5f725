/*
 * Re-exports the round screen's view ids. The tests read the item and score from messageText and
 * the time left from countdownText, and they answer through leftButton and rightButton.
 */
package core;

import com.GarlaFen.SweetOrMasuit.R;

/** The view ids that the ContentPortal screen uses. */
public final class IdResources {

    public static final int adView = R.id.adView;
    public static final int countdownText = R.id.countdownText;
    public static final int leftButton = R.id.leftButton;
    public static final int messageText = R.id.messageText;
    public static final int portalImage = R.id.portalImage;
    public static final int rightButton = R.id.rightButton;
    public static final int toastImage = R.id.toastImage;
    public static final int toastRoot = R.id.toastRoot;
}
