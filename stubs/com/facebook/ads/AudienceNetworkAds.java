// Stand-in for the Meta Audience Network SDK: no ad process, no ad.
package com.facebook.ads;

import android.content.Context;

public final class AudienceNetworkAds {
    public static void initialize(Context context) {
    }

    /** The stand-in never starts a separate ad process. */
    public static boolean isInAdsProcess(Context context) {
        return false;
    }
}
