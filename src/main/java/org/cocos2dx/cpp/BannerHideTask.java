/*
 * Hides the banner of one ad network named in a JSON request, as a Runnable that does its work
 * when run. run reads the "network" string, looks it up in the ads module's network map and calls
 * hideBannerAd on it. An unknown name does nothing, while a missing key or an unsupported banner
 * is logged instead of thrown.
 */
package org.cocos2dx.cpp;

import org.json.JSONException;
import org.json.JSONObject;

class BannerHideTask implements Runnable
{
    private final ModuleAds ads;
    private final JSONObject json;

    BannerHideTask(ModuleAds ads, JSONObject json)
    {
        this.ads = ads;
        this.json = json;
    }

    @Override
    public void run()
    {
        try
        {
            String network_name = json.getString("network");
            IAdNetwork adNetwork = ads.mNetworksMap.get(network_name);

            if (adNetwork != null)
            {
                try
                {
                    adNetwork.hideBannerAd();
                }
                catch (IAdNetwork.AdNetworkAdTypeNotSupported e)
                {
                    e.printStackTrace();
                    LogWrapper.e(ModuleAds.TAG, e.getLocalizedMessage());
                }
            }
        }
        catch (JSONException e)
        {
            e.printStackTrace();
            LogWrapper.e(ModuleAds.TAG, e.getLocalizedMessage());
        }
    }
}
