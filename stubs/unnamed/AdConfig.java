// Stand-in for the ad-mediation library's AdConfig, which can't be had here: the ad ids and priorities it is given.
package unnamed;

public class AdConfig {
    public String admobBannerId, facebookBannerId, startAppId;
    public String admobInterstitialId, facebookInterstitialId, startAppInterstitialId;
    public String firstExtraId, secondExtraId;
    public int admobPriority, facebookPriority, startAppPriority;
}
