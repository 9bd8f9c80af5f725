// Stand-in for Google's User Messaging Platform: no consent service is reached. The update
// succeeds, no form is required, and ads may be requested; answers come on the main looper.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;

public class UserMessagingPlatform {

    public static ConsentInformation getConsentInformation(Context context) {
        return new ConsentInformation() {
            @Override
            public void requestConsentInfoUpdate(Activity activity,
                    ConsentRequestParameters params,
                    final OnConsentInfoUpdateSuccessListener onSuccess,
                    OnConsentInfoUpdateFailureListener onFailure) {
                // The parameters are ignored and onFailure is never called.
                new Handler(Looper.getMainLooper()).post(new Runnable() {
                    @Override
                    public void run() {
                        onSuccess.onConsentInfoUpdateSuccess();
                    }
                });
            }

            @Override
            public boolean canRequestAds() {
                // Always true, whereas UMP answers true only when the consent status allows ad
                // requests.
                return true;
            }
        };
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity,
            final ConsentForm.OnConsentFormDismissedListener listener) {
        new Handler(Looper.getMainLooper()).post(new Runnable() {
            @Override
            public void run() {
                listener.onConsentFormDismissed(null);
            }
        });
    }
}
