// Plain stand-in for the ads SDK's internal class x42 (play-services-ads, whose obfuscated names
// match no served version): a holder of two values, as its callers build and read it (the QR
// scanner's fragment and the feature flag provider that its view model navigates with).
package com.google.android.gms.internal.ads;

public final class x42 {
    public final Object a;
    public final Object b;

    public x42(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
