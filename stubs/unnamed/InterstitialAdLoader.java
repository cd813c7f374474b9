// Stand-in for the ad-mediation library's InterstitialAdLoader, which can't be had here:
// it has no ad to show, so show() tells its listener at once that the ad has closed.
package unnamed;

import android.app.Activity;

public class InterstitialAdLoader {
    public InterstitialAdLoader(Activity activity, AdConfig config) {
    }

    public void load() {
    }

    public void show(AdCloseListener listener) {
        listener.onAdClosed();
    }

    public void destroy() {
    }
}
