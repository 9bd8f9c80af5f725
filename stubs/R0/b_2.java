// Stand-in for the Google Mobile Ads SDK's rewarded ad load callback.
package R0;

import E0.l_2;

public interface b_2 {

    /** Loading failed. */
    void a(l_2 loadAdError);

    /** Loading gave this ad, an a_2. */
    void b(Object loadedAd);
}
