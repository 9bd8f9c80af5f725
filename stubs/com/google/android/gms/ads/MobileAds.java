// Stand-in for the Google Mobile Ads SDK's MobileAds: no ads service is reached. It notes the
// start in Android's log and reports it complete.
package com.google.android.gms.ads;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.ads.initialization.InitializationStatus;
import com.google.android.gms.ads.initialization.OnInitializationCompleteListener;

public class MobileAds {

    public static void initialize(Context context, OnInitializationCompleteListener listener) {
        Log.i("MobileAds", "initialize");
        // Calls the listener at once, inside initialize; the SDK reports completion later.
        listener.onInitializationComplete(new InitializationStatus() {
        });
    }
}
