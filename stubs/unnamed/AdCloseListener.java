// Stand-in for the ad-mediation library's AdCloseListener, which can't be had here.
package unnamed;

public interface AdCloseListener {
    void onAdClosed();
}
