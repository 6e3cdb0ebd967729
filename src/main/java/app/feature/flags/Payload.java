/*
 * Keeps a type tag that records which constructor ran: 0 for a string with data kept, and 1 for a
 * non-null byte array with data left null.
 */
package app.feature.flags;

import java.util.Objects;

public final class Payload {
    public final int type;

    public final String data;

    public Payload(byte[] bArr) {
        Objects.requireNonNull(bArr);
        this.data = null;
        this.type = 1;
    }


    public Payload(String str) {
        this.data = str;
        this.type = 0;
    }
}
