// Stand-in for the Google Mobile Ads SDK's full-screen content callback.
package E0;

public interface k_2 {

    /** The ad was shown. */
    void e();

    /** The ad was dismissed. */
    void b();

    /** The ad failed to show. */
    void c(b_2 adError);
}
