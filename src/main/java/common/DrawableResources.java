/*
 * Re-exports two drawable ids from the generated R class as constants of this package.
 */
package common;

import com.GarlaFen.SweetOrMasuit.R;

/** The drawables that the MainActivity and SetTiming screens use. */
public final class DrawableResources {

    public static final int errorIcon = R.drawable.error_icon;
    public static final int thumbsIcon = R.drawable.thumbs_icon;
}
