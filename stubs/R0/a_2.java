// Stand-in for the Google Mobile Ads SDK's rewarded ad: no ad is fetched or drawn. Loading answers
// on the main looper with an ad; showing it reports shown, then dismissed, on the main looper.
package R0;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

import E0.g_2;
import E0.k_2;

public class a_2 {

    private k_2 callback;

    /** Load a rewarded ad for the ad unit. */
    public static void b(Context context, String adUnitId, g_2 adRequest, final b_2 loadCallback) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                loadCallback.b(new a_2());
            }
        });
    }

    /** Set the full-screen content callback. */
    public void c(k_2 callback) {
        this.callback = callback;
    }

    /** Show the ad. */
    public void e(Activity activity) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                if (callback != null) {
                    callback.e();
                    callback.b();
                }
            }
        });
    }
}
