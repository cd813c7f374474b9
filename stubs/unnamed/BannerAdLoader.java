// Stand-in for the ad-mediation library's BannerAdLoader, which can't be had here: it has no ad, so the container stays empty.
package unnamed;

import android.app.Activity;
import android.widget.RelativeLayout;

public class BannerAdLoader {
    public BannerAdLoader(Activity activity, AdConfig config, RelativeLayout container) {
    }

    public void load() {
    }

    public void resume() {
    }

    public void pause() {
    }

    public void destroy() {
    }
}
