// Plain stand-in for the ads SDK's internal class ag1_2 (play-services-ads, whose obfuscated names
// match no served version): a holder of two values, as its callers build and read it (the app and
// activity components, or a context and the activity that a notification opens).
package com.google.android.gms.internal.ads;

public final class ag1_2 {
    public final Object a;
    public final Object b;

    public ag1_2(Object a, Object b) {
        this.a = a;
        this.b = b;
    }
}
