// Stand-in for the AWS WAF mobile SDK's error model (the SDK is served by no registry).
package com.amazonaws.waf.mobilesdk.publicmodel;

public final class SDKError {
    private final String value;

    public SDKError(String value) {
        this.value = value;
    }

    public String getValue() {
        return value;
    }
}
