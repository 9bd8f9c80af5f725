// Stand-in for the Google Mobile Ads SDK's ad error; the stand-in ad never fails to show.
package E0;

public class b_2 {
}
