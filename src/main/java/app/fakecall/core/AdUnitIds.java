/*
 * Holds static, mutable ad unit identifiers: three Ad Manager paths for interstitial, banner and
 * native units, and eleven Audience Network placement IDs. These are public non-final statics, so
 * any assignment at runtime changes the value every later reader sees, such as the banner path the
 * native-ad listeners read when they fall back to a banner.
 */
package app.fakecall.core;

public class AdUnitIds {
    static public String interstitialAdPath = "/YOUR_AD_MANAGER_NETWORK_CODE/YOUR_INTERSTITIAL_AD_UNIT";
    static public String bannerAdPath = "/YOUR_AD_MANAGER_NETWORK_CODE/YOUR_BANNER_AD_UNIT";
    static public String nativeAdPath = "/YOUR_AD_MANAGER_NETWORK_CODE/YOUR_NATIVE_AD_UNIT";

    static public String fbPlacementOne = "YOUR_FB_PLACEMENT_ID_1";
    static public String fbPlacementTwo = "YOUR_FB_PLACEMENT_ID_2";
    static public String fbPlacementThree = "YOUR_FB_PLACEMENT_ID_3";
    static public String fbPlacementFour = "YOUR_FB_PLACEMENT_ID_4";
    static public String fbPlacementFive = "YOUR_FB_PLACEMENT_ID_5";
    static public String fbPlacementSix = "YOUR_FB_PLACEMENT_ID_6";
    static public String fbPlacementSeven = "YOUR_FB_PLACEMENT_ID_7";
    static public String fbPlacementEight = "YOUR_FB_PLACEMENT_ID_8";
    static public String fbPlacementNine = "YOUR_FB_PLACEMENT_ID_9";
    static public String fbPlacementTen = "YOUR_FB_PLACEMENT_ID_10";
    static public String fbPlacementEleven = "YOUR_FB_PLACEMENT_ID_11";
}
