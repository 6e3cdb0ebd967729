// Stand-in for the AWS WAF mobile SDK's token provider (the SDK is served by no registry). The real
// provider solves the WAF challenge at the configured integration URL; there is no WAF service
// here, so every callback gets the error the SDK reports when the challenge cannot be fetched.
package com.amazonaws.waf.mobilesdk.token;

import android.content.Context;

import com.amazonaws.waf.mobilesdk.publicmodel.SDKError;

public final class WAFTokenProvider {
    private final WAFConfiguration configuration;

    public WAFTokenProvider(Context context, WAFConfiguration configuration) {
        this.configuration = configuration;
    }

    public void onTokenReady(WAFTokenResultCallback callback) {
        callback.onTokenReady(null, new SDKError("WAF challenge unreachable: " + configuration.applicationIntegrationURL));
    }
}
