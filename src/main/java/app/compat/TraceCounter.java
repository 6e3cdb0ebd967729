/*
 * Passes a counter value to Android's Trace.setCounter, with the value taken before the name, the
 * reverse of the platform's argument order.
 */
package app.compat;

import android.os.Trace;

public final class TraceCounter {

    public static void setTraceCounter(long value, String counterName) {
        Trace.setCounter(counterName, value);
    }

}
