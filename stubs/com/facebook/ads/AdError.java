// Stand-in for the Facebook Audience Network SDK's ad error (an ad service, not rebuilt here); never reported, since every load fills.
package com.facebook.ads;

public class AdError {
}
