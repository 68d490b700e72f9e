// Stand-in for the Vungle SDK's error type (an ad service, not rebuilt here): carries an error code.
package com.vungle.warren.error;

public class VungleException extends Exception {
    private final int code;

    public VungleException(int code) {
        this.code = code;
    }

    public int getExceptionCode() {
        return code;
    }
}
