/*
 * Folds a float into a running hash and registers a SNOVA key factory with a Bouncy Castle
 * provider for a given object identifier.
 */
package app.codec.util;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.snova.SnovaKeyFactorySpi;

public final class SnovaKeyUtil {
    public static int hashFloat(float v, int accumulated, int multiplier) {
        // Int arithmetic wraps on overflow; example: v 0.0f (hash 0), accumulated 7, multiplier 31
        // gives 217.
        return (Float.hashCode(v) + accumulated) * multiplier;
    }

    public static void registerSnovaKeyConverter(BouncyCastleProvider provider, ASN1ObjectIdentifier oid) {
        SnovaKeyFactorySpi snovaKeyFactorySpi;
        snovaKeyFactorySpi = new SnovaKeyFactorySpi();
        // A new factory instance is created on each call, so every registered OID gets its own
        // converter.
        provider.addKeyInfoConverter(oid, snovaKeyFactorySpi);
    }
}
