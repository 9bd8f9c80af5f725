/*
 * Re-exports four layout ids; each field equals the matching R.layout value, so either can be
 * passed wherever a layout id is taken.
 */
package common;

import com.GarlaFen.SweetOrMasuit.R;

/** The layouts that the MainActivity and SetTiming screens use. */
public final class LayoutResources {

    public static final int mainLayout = R.layout.main_layout;
    public static final int privacyDialogLayout = R.layout.privacy_dialog_layout;
    public static final int setTimingLayout = R.layout.set_timing_layout;
    public static final int toastLayout = R.layout.toast_layout;
}
