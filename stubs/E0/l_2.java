// Stand-in for the Google Mobile Ads SDK's ad load error; the stand-in loader never fails.
package E0;

public class l_2 {
}
