package c1;

import com.google.android.gms.common.Feature;

public abstract class f_2 {

    public static final Feature[] b;

    public static final Feature a = new Feature("app_set_id", 1L);

    static {
        // This runs after a's initializer, so b never holds null.
        b = new Feature[]{a};
    }
}
