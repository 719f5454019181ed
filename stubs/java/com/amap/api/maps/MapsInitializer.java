// Stand-in for the AMap SDK's MapsInitializer privacy calls. The real SDK needs the user's consent before it
// sends anything to AMap's servers; this stand-in only uses on-device Android services, so the consent gates
// nothing and is not kept.
package com.amap.api.maps;

import android.content.Context;

public class MapsInitializer {

    public static void updatePrivacyAgree(Context context, boolean agreed) {
    }

    public static void updatePrivacyShow(Context context, boolean contains, boolean shown) {
    }
}
