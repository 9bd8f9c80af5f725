/*
 * Re-exports the blink animation id from the generated R class.
 */
package core;

import com.GarlaFen.SweetOrMasuit.R;

/** The animations that the ContentPortal screen uses. */
public final class AnimationResources {

    public static final int blink = R.anim.blink;
}
