// Stand-in for the interstitial ad service behind Utils.ShowInterstitialAds: ad services are not
// rebuilt, so it shows no ad; it logs and counts each request.
package ads;

import android.app.Activity;
import android.util.Log;

public class InterstitialStandIn {
    /** How many interstitials were asked for. */
    public static int requests;

    public static void show(Activity activity, int position) {
        requests++;
        Log.d("InterstitialStandIn", "interstitial asked for, none shown");
    }
}
