package app.crypto;

import android.net.Uri;

import org.bouncycastle.asn1.ASN1ObjectIdentifier;
import org.bouncycastle.jcajce.provider.config.ConfigurableProvider;

public final class ProviderHelpers {

    /**
     * Appends the URI text and then the character, returning the whole builder contents, including
     * anything already in it.
     */
    public static String appendUriAndChar(StringBuilder builder, Uri uri, char ch) {
        builder.append(uri);
        builder.append(ch);
        return builder.toString();
    }

    /**
     * Registers an algorithm entry for the given OID on the provider, then returns a new
     * StringBuilder that starts with the given prefix.
     */
    public static StringBuilder addAlgorithmAndAppend(
            ConfigurableProvider provider,
            String className,
            String suffix,
            String aliasPrefix,
            ASN1ObjectIdentifier oid) {
        // Registration happens before the builder is created, so it takes effect even if the
        // caller discards the result.
        provider.addAlgorithm(className, oid, suffix);
        return new StringBuilder().append(aliasPrefix);
    }
}
