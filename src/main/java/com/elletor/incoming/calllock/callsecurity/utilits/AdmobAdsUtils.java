/*
 * Exposes one interstitial ad unit ID as a public static string.
 */
package com.elletor.incoming.calllock.callsecurity.utilits;

public class AdmobAdsUtils {

    public static String interstitial = "ca-app-pub-XXXXXXXXXXXXXXXX/XXXXXXXXXX";

}
