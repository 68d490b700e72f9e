/*
 * Runnable that reads the "network" entry from params, finds that network in ads.mNetworksMap and
 * asks it to play a video ad. A missing key or an unsupported type is logged; an unknown name does
 * nothing.
 */
package org.cocos2dx.cpp;

import org.json.JSONException;
import org.json.JSONObject;

class ShowVideoTask implements Runnable {
    ShowVideoTask(ModuleAds ads, JSONObject params) {
        this.ads = ads;
        this.params = params;
    }

    final ModuleAds ads;
    final JSONObject params;

    @Override
    public void run() {
        try {
            final String networkName = this.params.getString("network");
            final IAdNetwork network = this.ads.mNetworksMap.get(networkName);
            if (network != null) {
                try {
                    // A network may report failure through its listener instead; FacebookAdSetup,
                    // for example, sends a PLAY failure when no video is cached.
                    network.showVideoAd();
                }
                catch (IAdNetwork.AdNetworkAdTypeNotSupported ex) {
                    ex.printStackTrace();
                    LogWrapper.e(ModuleAds.TAG, ex.getLocalizedMessage());
                }
            }
        }
        catch (JSONException ex) {
            ex.printStackTrace();
            LogWrapper.e(ModuleAds.TAG, ex.getLocalizedMessage());
        }
    }
}
