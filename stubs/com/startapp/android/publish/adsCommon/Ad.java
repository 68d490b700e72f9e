// Stand-in for the StartApp SDK's ad base class (an ad service, not rebuilt here).
package com.startapp.android.publish.adsCommon;

public class Ad {
}
