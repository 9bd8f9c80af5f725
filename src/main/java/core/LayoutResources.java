/*
 * Re-exports two layout ids from the generated R class as constants.
 */
package core;

import com.GarlaFen.SweetOrMasuit.R;

/** The layouts that the ContentPortal screen uses. */
public final class LayoutResources {

    public static final int contentPortal = R.layout.content_portal;
    public static final int feedbackToast = R.layout.feedback_toast;
}
