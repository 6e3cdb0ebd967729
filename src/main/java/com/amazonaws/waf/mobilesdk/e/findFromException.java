/*
 * Produces a formatted message by decoding a format string from static tables and filling it with
 * a caller's value and detail. The static initializer loads the tables and seeds through
 * findFromException() before values() can run. values() derives numeric keys from framework calls
 * and passes them to a(), which writes the decoded text into a one-element array. a() looks up
 * helper methods by reflection through a shared Integer-keyed map and caches each Method once
 * found. Any failure inside a() is unwrapped to its cause and rethrown unchecked through
 * sneakyThrow.
 */
package com.amazonaws.waf.mobilesdk.e;

import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decoder.DecoderState;

import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public final class findFromException {
    /**
     * Inside a(), $10 and $11 are each rebuilt from the other plus a constant, modulo 128, so
     * after their first update they stay in 0..127. Their parity picks between branches.
     */
    private static int $10;
    private static int $11 = 1;
    /**
     * Seed set by findFromException(). It is passed with lengthKey to the count helper and added
     * to the first table byte.
     */
    private static int SDKError_2;
    private static int WAFToken;
    /**
     * Encoded byte table filled by findFromException(). a() reads it both forward through a
     * computed index and backward through state.position.
     */
    private static byte[] findFromException;
    private static short[] getValue;
    /**
     * Offset seed mixed into both the first table index and the start position in a().
     */
    private static int valueOf;
    /**
     * Seed passed as the third argument to the append helper in a().
     */
    private static int values;
    /**
     * Counter written modulo 128 by the initializer and by values().
     */
    private static int WAFConfiguration;

    static {
        WAFConfiguration = 1;
        // Must run before anything else in the class so that a() finds the table and seeds already
        // set.
        findFromException();
        // Framework calls whose results are discarded.
        Gravity.getAbsoluteGravity(0, 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getMaximumFlingVelocity();
        ExpandableListView.getPackedPositionForChild(0, 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getTouchSlop();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getDoubleTapTimeout();
        KeyEvent.getDeadChar(0, 0);
        SystemClock.elapsedRealtime();
        ViewConfiguration.getMaximumFlingVelocity();
        Color.argb(0, 0, 0, 0);
        View.combineMeasuredStates(0, 0);
        TextUtils.lastIndexOf("", '0');
        Color.rgb(0, 0, 0);
        ViewConfiguration.getFadingEdgeLength();
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        android.os.Process.myTid();
        TextUtils.indexOf("", '0', 0);
        ViewConfiguration.getScrollFriction();
        ViewConfiguration.getScrollDefaultDelay();
        TextUtils.indexOf("", "", 0);
        android.os.Process.getElapsedCpuTime();
        ViewConfiguration.getZoomControlsTimeout();
        ExpandableListView.getPackedPositionForGroup(0);
        TypedValue.complexToFraction(0, 0.0F, 0.0F);
        ViewConfiguration.getPressedStateDuration();
        SystemClock.currentThreadTimeMillis();
        TypedValue.complexToFloat(0);
        Collections.unmodifiableList(Arrays.asList(new UUID[]{new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(-1301668207276963122L, -6645017420763422227L),
                new UUID(1186680826959645954L, -5988876978535335093L),
                new UUID(-2129748144642739255L, 8654423357094679310L)}));
        new HashMap<>();
        // Reduced modulo 128 like the other counters. With WAFToken still at its default 0, this
        // yields 7.
        WAFConfiguration = (WAFToken + 7) % 128;
    }

    // Decodes a string from the encoded tables into decodedText[0].
    private static void a(int keyA, int keyB, short keyC, int lengthKey, byte offset, Object[] decodedText) {
        try {
            // Keys into the shared method cache. Once a helper is found by getMethod, later calls
            // reuse the stored Method instead of resolving it again.
            Integer appendKey = 2062258109;
            Integer transformKey = 47830315;
            Integer lengthMethodKey = -1827676692;
            DecoderState state = new DecoderState();
            StringBuilder textBuilder = new StringBuilder();
            int lengthSeed = SDKError_2;
            Throwable failure;
            // Every reflective failure sets failure and breaks out of this block to the rethrow
            // code below. The normal path returns from inside the block.
            reflection: {
                Object[] lengthArgs;
                Map cache;
                Object method;
                try {
                    lengthArgs = new Object[2];
                    lengthArgs[1] = lengthSeed;
                    lengthArgs[0] = lengthKey;
                    cache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
                    method = cache.get(lengthMethodKey);
                } catch (Throwable t) {
                    failure = t;
                    break reflection;
                }
                Class<Integer> intType = int.class;
                int count;
                try {
                    // Resolved lazily and stored under lengthMethodKey. The other lookups under
                    // that same key also ask for "n" with two int parameters, so they share one
                    // cached Method.
                    if (method == null) {
                        method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(-16777216 - Color.rgb(0, 0, 0),
                                41 - MotionEvent.axisFromString(""),
                                (char) (63064 - (android.os.Process.myTid() >> 22)))).getMethod("n", intType, intType);
                        cache.put(lengthMethodKey, method);
                    }
                    // Invoked statically with (lengthKey, SDKError_2). A result of -1 means the
                    // count must instead be read from the table.
                    count = (Integer) ((Method) method).invoke(null, lengthArgs);
                } catch (Throwable t) {
                    failure = t;
                    break reflection;
                }
                int lengthFromTable;
                if (count == -1) {
                    lengthFromTable = 1;
                } else {
                    lengthFromTable = 0;
                }
                if (lengthFromTable != 0) {
                    int counter = $10 + 47;
                    $11 = counter % 128;
                    if (counter % 2 == 0) {
                        throw null;
                    }
                    byte[] table = findFromException;
                    // Each byte is passed through helper "l" into a new array. Only the local
                    // reference is replaced, so the static table itself is left unchanged.
                    if (table != null) {
                        int length = table.length;
                        byte[] transformed = new byte[length];
                        for (int index = 0; index < length; index++) {
                            byte source = table[index];
                            byte transformedByte;
                            try {
                                Object[] transformArgs = {(int) source};
                                Map transformCache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
                                Object transformMethod = transformCache.get(transformKey);
                                if (transformMethod == null) {
                                    transformMethod = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(288 - Color.red(0),
                                            42 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                                            (char) View.combineMeasuredStates(0, 0))).getMethod("l", intType);
                                    transformCache.put(transformKey, transformMethod);
                                }
                                transformedByte = (Byte) ((Method) transformMethod).invoke(null, transformArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break reflection;
                            }
                            transformed[index] = transformedByte;
                        }
                        table = transformed;
                    }
                    if (table != null) {
                        int branchCounter = $11 + 39;
                        $10 = branchCounter % 128;
                        byte encodedByte;
                        long seed;
                        // Either branch reads one table entry at an index returned by "n" for
                        // (keyA, valueOf) and combines it with SDKError_2 to form the count.
                        if (branchCounter % 2 != 0) {
                            byte[] source = findFromException;
                            int startSeed = valueOf;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = startSeed;
                                indexArgs[0] = keyA;
                                Map indexCache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
                                Object indexMethod = indexCache.get(lengthMethodKey);
                                if (indexMethod == null) {
                                    int classKey = ViewConfiguration.getScrollBarFadeDuration() >> 16;
                                    float pointLength = PointF.length(0.0F, 0.0F);
                                    indexMethod = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(classKey,
                                            42 - (pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1),
                                            (char) ((ViewConfiguration.getScrollBarFadeDuration() >> 16) + 63064)))
                                            .getMethod("n", intType, intType);
                                    indexCache.put(lengthMethodKey, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break reflection;
                            }
                            encodedByte = (byte) (int) (source[tableIndex] / 7448028374154887840L);
                            seed = SDKError_2 / 7448028374154887840L;
                        } else {
                            byte[] source = findFromException;
                            int startSeed = valueOf;
                            int tableIndex;
                            try {
                                Object[] indexArgs = new Object[2];
                                indexArgs[1] = startSeed;
                                indexArgs[0] = keyA;
                                Map indexCache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
                                Object indexMethod = indexCache.get(lengthMethodKey);
                                if (indexMethod == null) {
                                    int blue = Color.blue(0);
                                    int classKey = Color.alpha(0) + 42;
                                    float complexToFloat = TypedValue.complexToFloat(0);
                                    indexMethod = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(blue, classKey,
                                            (char) ((complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)
                                            + 63064))).getMethod("n", intType, intType);
                                    indexCache.put(lengthMethodKey, indexMethod);
                                }
                                tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                            } catch (Throwable t) {
                                failure = t;
                                break reflection;
                            }
                            encodedByte = (byte) (int) (source[tableIndex] ^ 0x675cb6584e8842a0L);
                            seed = SDKError_2 ^ 0x675cb6584e8842a0L;
                        }
                        // Narrowed to byte, so a count read from the table lies in -128..127.
                        count = (byte) (encodedByte + (int) seed);
                    } else {
                        count = (short) ((short) (int) (getValue[keyA + (int) (valueOf ^ 0x675cb6584e8842a0L)]
                                ^ 0x675cb6584e8842a0L) + (int) (SDKError_2 ^ 0x675cb6584e8842a0L));
                    }
                }
                // When count is zero or negative, no characters are appended and decodedText[0]
                // becomes an empty string.
                if (count > 0) {
                    // Start index built from keyA, count and valueOf. One more is added below when
                    // the count came from the table.
                    int start = keyA + count - 2 + (int) (valueOf ^ 0x675cb6584e8842a0L);
                    int extra;
                    if (lengthFromTable != 0) {
                        $11 = ($10 + 35) % 128;
                        extra = 1;
                    } else {
                        extra = 0;
                    }
                    // DecoderState carries position, current, previous and index between this
                    // method and the append helper. The helper can therefore read or move the
                    // position before the loop continues.
                    state.position = start + extra;
                    int appendSeed = values;
                    Object appendResult;
                    try {
                        Object[] appendArgs = new Object[4];
                        appendArgs[3] = textBuilder;
                        appendArgs[2] = appendSeed;
                        appendArgs[1] = keyB;
                        appendArgs[0] = state;
                        Map appendCache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
                        Object appendMethod = appendCache.get(appendKey);
                        if (appendMethod == null) {
                            appendMethod = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(288
                                    - (ViewConfiguration.getTapTimeout() >> 16), View.resolveSizeAndState(0, 0, 0) + 42,
                                    (char) (-1 - TextUtils.lastIndexOf("", '0'))))
                                    .getMethod("o", Object.class, intType, intType, Object.class);
                            appendCache.put(appendKey, appendMethod);
                        }
                        // Receives the state, keyB, values and the builder. Its return value is
                        // cast to StringBuilder and takes the first character from state.current.
                        appendResult = ((Method) appendMethod).invoke(null, appendArgs);
                    } catch (Throwable t) {
                        failure = t;
                        break reflection;
                    }
                    ((StringBuilder) appendResult).append(state.current);
                    // Each following character is computed relative to the previous one, so this
                    // seeds the chain.
                    state.previous = state.current;
                    byte[] table = findFromException;
                    if (table != null) {
                        $10 = ($11 + 53) % 128;
                        int length = table.length;
                        byte[] transformed = new byte[length];
                        for (int index = 0; index < length; index++) {
                            $11 = ($10 + 3) % 128;
                            transformed[index] = (byte) (int) (table[index] ^ 0x675cb6584e8842a0L);
                        }
                        table = transformed;
                    }
                    // Chooses the byte-table path when the table exists and the short-array path
                    // otherwise.
                    int useByteTable;
                    if (table != null) {
                        $10 = ($11 + 7) % 128;
                        useByteTable = 1;
                    } else {
                        useByteTable = 0;
                    }
                    // Starts at 1 because one character is already appended, so the loop adds
                    // count - 1 more. For example, with count 3 the helper supplies one character
                    // and indexes 1 and 2 add two, for 3 in total.
                    state.index = 1;
                    while (state.index < count) {
                        if (useByteTable != 0) {
                            int branchCounter = $10 + 91;
                            $11 = branchCounter % 128;
                            int next;
                            if (branchCounter % 2 == 0) {
                                byte encodedByte = (byte) (int) (findFromException[state.position]
                                        % 7448028374154887840L);
                                next = state.previous % ((byte) (encodedByte << keyC) ^ offset);
                            } else {
                                // Post-decrement walks the table backward from the start position,
                                // one entry per character.
                                byte encodedByte = (byte) (int) (findFromException[state.position--] ^ 0x675cb6584e8842a0L);
                                next = state.previous + ((byte) (encodedByte + keyC) ^ offset);
                            }
                            state.current = (char) next;
                        } else {
                            // Same chaining as the byte path, but reading 16-bit entries backward.
                            short encodedShort = (short) (int) (getValue[state.position--] ^ 0x675cb6584e8842a0L);
                            state.current = (char) (state.previous + ((short) (encodedShort + keyC) ^ offset));
                        }
                        textBuilder.append(state.current);
                        state.previous = state.current;
                        state.index++;
                        $10 = ($11 + 43) % 128;
                    }
                }
                decodedText[0] = textBuilder.toString();
                return;
            }
            // Method.invoke wraps a helper's exception in InvocationTargetException. Throwing the
            // cause surfaces the helper's own exception, and failures without a cause are thrown
            // as they are.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            // Lets checked throwables leave a() without a throws clause. The RuntimeException
            // return type exists only so this can be written as a throw statement.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Called from the static initializer. Calling it again resets the seeds and replaces the table
     * with an identical fresh array.
     */
    public static void findFromException() {
        valueOf = 773164352;
        SDKError_2 = 1317552802;
        values = 871025421;
        findFromException = new byte[]{-126, 5, 78, -83, 81, -16, -75, 77, -91, 75, 69, 83, 102, -27, 72, -74, 75, 102,
                110, -65, -14, 5, 78, -83, 81, -16, 74, -66, 103, 104, -26, -75, 74, 88, -90, 106, -96, -4, 95, -92,
                -22, 8, -16, 20, 7, -90, -103, 123, -125, 103, 116, -123, 115, -85, -101, 106, -105, 102, -105, -97,
                -90, 94, 102, 111, -112, -45};
    }

    /**
     * Decodes a format pattern and fills it with value and detail. Each key is a constant adjusted
     * by a framework call on fixed arguments, such as the sign of a float mapped to -1, 0 or 1.
     */
    public static String values(com.amazonaws.waf.mobilesdk.b.getValue.getValue_2 value, String detail) {
        WAFConfiguration = (WAFToken + 105) % 128;
        int keyA = -1620955105 - TextUtils.indexOf("", '0', 0, 0);
        float maxVolume = AudioTrack.getMaxVolume();
        int keyB = -2103609689 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1);
        short keyC = (short) (TextUtils.indexOf("", '0', 0) + 1);
        float scrollFriction = ViewConfiguration.getScrollFriction();
        int lengthKey = -2 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1);
        byte offset = (byte) (-21 - (ViewConfiguration.getMaximumDrawingCacheSize() >> 24));
        Object[] decodedText = new Object[1];
        // a() stores its result in the array rather than returning it, so element 0 is read back
        // right after the call.
        a(keyA, keyB, keyC, lengthKey, offset, decodedText);
        // value and detail are the format arguments. String.format throws IllegalFormatException
        // if the decoded pattern does not fit them.
        String formatted = String.format(((String) decodedText[0]).intern(), value, detail);
        int counter = WAFToken + 65;
        WAFConfiguration = counter % 128;
        if (counter % 2 == 0) {
            throw null;
        }
        return formatted;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
