/*
 * Folds a long into a running hash and registers a SPHINCS+ key factory with a Bouncy Castle
 * provider for a given object identifier.
 */
package app.codec.util;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jce.provider.BouncyCastleProvider;
import org.bouncycastle.pqc.jcajce.provider.sphincsplus.SPHINCSPlusKeyFactorySpi;

public final class SphincsPlusKeyUtil {
    public static int hashLong(int hash, int multiplier, long value) {
        // Long.hashCode XORs the value's high and low halves; example: value 5, hash 3, multiplier
        // 31 gives (5 + 3) * 31 = 248, with wrap-around on overflow.
        return (Long.hashCode(value) + hash) * multiplier;
    }

    public static void registerSphincsPlusKeyConverter(BouncyCastleProvider bouncyCastleProvider, ASN1ObjectIdentifier oid) {
        SPHINCSPlusKeyFactorySpi keyFactorySpi;
        keyFactorySpi = new SPHINCSPlusKeyFactorySpi();
        bouncyCastleProvider.addKeyInfoConverter(oid, keyFactorySpi);
    }
}
