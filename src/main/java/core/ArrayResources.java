/*
 * Re-exports two string-array ids; the tests take the round's items from primaryItems.
 */
package core;

import com.GarlaFen.SweetOrMasuit.R;

/** The string arrays that the ContentPortal screen uses. */
public final class ArrayResources {

    public static final int primaryItems = R.array.primaryItems;
    public static final int secondaryItems = R.array.secondaryItems;
}
