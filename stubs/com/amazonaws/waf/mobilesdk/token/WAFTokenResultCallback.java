// Stand-in for the AWS WAF mobile SDK's token callback (the SDK is served by no registry).
package com.amazonaws.waf.mobilesdk.token;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFToken;

public interface WAFTokenResultCallback {
    void onTokenReady(WAFToken token, SDKError error);
}
