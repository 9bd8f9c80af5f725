// Stand-in for the Google Mobile Ads SDK's ad error; the stand-in ad never fails to show.
package com.google.android.gms.ads;

public class AdError {
}
