/*
 * Wraps a single object as an e_2 whose digest input is the object's toString text encoded with
 * e_2.a, while equality and hash code defer to the wrapped object.
 */
package cache.key;

import com.google.android.gms.internal.measurement.h7_2;

import java.security.MessageDigest;

import ub.e_2;

public final class ObjectKey implements e_2 {
    public final Object object;

    public ObjectKey(Object obj) {
        h7_2.c(obj, "Argument must not be null");
        this.object = obj;
    }

    @Override // ub.e_2
    public final void b(MessageDigest messageDigest) {
        // Two objects equal by equals yet with different toString text give equal keys but
        // different digests.
        messageDigest.update(this.object.toString().getBytes(e_2.a));
    }

    @Override
    public final boolean equals(Object obj) {
        if (obj instanceof ObjectKey) {
            return this.object.equals(((ObjectKey) obj).object);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return this.object.hashCode();
    }

    public final String toString() {
        return "ObjectKey{object=" + this.object + '}';
    }
}
