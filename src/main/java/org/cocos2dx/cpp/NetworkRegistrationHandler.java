/*
 * Registers ad networks one at a time on the handler's looper. Each message's what value picks a
 * name from networkNames. registerNetwork builds the matching setup object with ads as its
 * listener and stores it in owner's map. handleMessage then sends the next index until the array
 * ends, so an empty message with what 0 registers all seven in array order, one per message.
 */
package org.cocos2dx.cpp;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;

class NetworkRegistrationHandler extends Handler {
    /**
     * Registration order follows this array, and msg.what is an index into it; an index outside
     * 0..6 throws ArrayIndexOutOfBoundsException.
     */
    final String[] networkNames = { "AdMob", "AppLovin", "Chartboost", "FacebookAd", "UnityAds", "Vungle", "StartAppAD"};
    final ModuleAds owner;

    /**
     * The network goes into owner's map; ads is passed to every setup as its listener.
     */
    NetworkRegistrationHandler(ModuleAds owner, Looper looper, ModuleAds ads) {
        super(looper);
        this.owner = owner;
        this.ads = ads;
    }
    final ModuleAds ads;

    private void registerNetwork(String networkName) {
        LogWrapper.d(ModuleAds.TAG, "Registering network: " + networkName);
        // Stays null for a name without a case below, which is then logged and skipped rather than
        // stored.
        IAdNetwork network = null;
        switch (networkName) {
            case "StartAppAD":
                network = new StartAppSetup(ModuleCommon._context, ads);
                break;
            case "UnityAds":
                network = new UnityAdsSetup(ModuleCommon._context, ads);
                break;
            case "Chartboost":
                network = new ChartboostSetup(ModuleCommon._context, ads);
                break;
            case "AppLovin":
                network = new AppLovinSetup(ModuleCommon._context, ads);
                break;
            case "AdMob":
                network = new AdMobSetup(ModuleCommon._context, ads);
                break;
            case "Vungle":
                network = new VungleSetup(ModuleCommon._context, ads);
                break;
            case "FacebookAd":
                network = new FacebookAdSetup(ModuleCommon._context, ads);
                break;
            default:
                break;
        }
        if (null == network) {
            LogWrapper.d(ModuleAds.TAG, "Trying to register INVALID network: " + networkName);
            return;
        }
        // Keys are lower-cased, e.g. "FacebookAd" is stored as "facebookad", so lookups into
        // mNetworksMap must use the lower-case name.
        owner.mNetworksMap.put(networkName.toLowerCase(), network);
        // Runs after every successful registration, passing null, so the status refresh sees each
        // network as soon as it is in the map.
        owner.updateAdsCacheStatus(null);
    }

    @Override
    public void handleMessage(Message msg) {
        super.handleMessage(msg);
        // Setup constructors run here on this handler's looper thread; FacebookAdSetup's, for
        // example, starts its ad loads and adds its banner view.
        registerNetwork(networkNames[msg.what]);
        // Register the networks one per message, chaining to the next index.
        if (msg.what + 1 < networkNames.length)
            sendEmptyMessage(msg.what + 1);
    }
}
