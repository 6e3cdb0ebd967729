/*
 * Passes the five ints to mw2.a one at a time, in argument order from first to fifth.
 */
package app.input.keys;

import com.google.android.gms.internal.ads.mw2;

public final class IntArgs {

    public static void checkInts(int first, int second, int third, int fourth, int fifth) {
        mw2.a(first);
        mw2.a(second);
        mw2.a(third);
        mw2.a(fourth);
        mw2.a(fifth);
    }
}
