// Stand-in for the AdMob SDK's reward (an ad service, not rebuilt here): a reward type and amount.
package com.google.android.gms.ads.reward;

public class RewardItem {
    private final String mType;
    private final int mAmount;

    public RewardItem(String type, int amount) {
        mType = type;
        mAmount = amount;
    }
}
