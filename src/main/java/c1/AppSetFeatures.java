/*
 * Declares one Feature, app_set_id at version 1, and an array whose single element is that same
 * instance.
 */
package c1;

import com.google.android.gms.common.Feature;

public abstract class AppSetFeatures {

    public static final Feature[] ALL_FEATURES;

    public static final Feature APP_SET_ID = new Feature("app_set_id", 1L);

    static {
        // This runs after APP_SET_ID's initializer, so ALL_FEATURES never holds null.
        ALL_FEATURES = new Feature[]{APP_SET_ID};
    }
}
