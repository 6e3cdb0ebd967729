// Plain stand-in for the ads SDK's internal class h72 (play-services-ads, whose obfuscated names
// match no served version): AppContainer builds one for the tab provider.
package com.google.android.gms.internal.ads;

public final class h72 {
}
