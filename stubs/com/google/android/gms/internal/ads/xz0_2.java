// Plain stand-in for the ads SDK's internal class xz0_2 (play-services-ads, whose obfuscated names
// match no served version): App hands an instance of it to AppContainer as a module.
package com.google.android.gms.internal.ads;

public final class xz0_2 {
}
