/*
 * Combines another e_2 with an int size: the digest gets the inner key's bytes first and then the
 * size, and two instances are equal only when both size and inner key match.
 */
package cache.key;

import java.nio.ByteBuffer;
import java.security.MessageDigest;

import qc.l_2;

import ub.e_2;

public final class SizedKey implements e_2 {
    public final e_2 key;
    public final int size;

    public SizedKey(int size, e_2 key) {
        this.size = size;
        this.key = key;
    }

    @Override // ub.e_2
    public final void b(MessageDigest messageDigest) {
        this.key.b(messageDigest);
        // ByteBuffer writes big-endian, so size 256 adds the four bytes 00 00 01 00.
        messageDigest.update(ByteBuffer.allocate(4).putInt(this.size).array());
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof SizedKey) {
            SizedKey sizedKey = (SizedKey) o;
            if (this.size == sizedKey.size && this.key.equals(sizedKey.key)) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return l_2.h(this.size, this.key);
    }
}
