/*
 * An e_2 implementation, exposed as the static EMPTY instance, that feeds no bytes into a digest
 * and prints a fixed name.
 */
package cache.key;

import java.security.MessageDigest;

import ub.e_2;

public final class EmptySignature implements e_2 {
    public static final EmptySignature EMPTY = new EmptySignature();

    @Override // ub.e_2
    public final void b(MessageDigest messageDigest) {
        // Adds nothing to the digest.
    }

    @Override
    public final String toString() {
        return "EmptySignature";
    }
}
