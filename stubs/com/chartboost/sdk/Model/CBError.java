// Stand-in for the Chartboost SDK's error codes (never reported here: every load fills).
package com.chartboost.sdk.Model;

public class CBError {
    public enum CBImpressionError { INTERNAL }

    public enum CBClickError { INTERNAL }
}
