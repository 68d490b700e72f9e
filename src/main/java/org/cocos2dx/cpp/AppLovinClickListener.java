/*
 * Accepts AppLovin click callbacks for an AppLovinSetup and ignores them, since adClicked has an
 * empty body.
 */
package org.cocos2dx.cpp;

import com.applovin.sdk.AppLovinAd;
import com.applovin.sdk.AppLovinAdClickListener;

class AppLovinClickListener implements AppLovinAdClickListener {

    final AppLovinSetup appLovinSetup;

    AppLovinClickListener(AppLovinSetup appLovinSetup) {
        this.appLovinSetup = appLovinSetup;
    }

    @Override
    public void adClicked(AppLovinAd appLovinAd) {
    }

}
