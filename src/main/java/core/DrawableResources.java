/*
 * Re-exports four drawable ids, under the same simple class name as common's DrawableResources but
 * with different members.
 */
package core;

import com.GarlaFen.SweetOrMasuit.R;

/** The drawables that the ContentPortal screen uses. */
public final class DrawableResources {

    public static final int correctIcon = R.drawable.correct_icon;
    public static final int dialogIcon = R.drawable.dialog_icon;
    public static final int timeUpIcon = R.drawable.time_up_icon;
    public static final int wrongIcon = R.drawable.wrong_icon;
}
