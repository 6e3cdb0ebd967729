/*
 * Serializes token holders to JSON through Gson's TypeAdapter contract. write hands the holder to
 * writeToken, which emits a name field and then either a nested object of string pairs or one
 * string field, depending on the runtime type of the holder's data. Reading is not supported: read
 * goes through unsupported, which always ends in an exception. Every JSON key and message text
 * comes from decodeString, which rebuilds characters in pairs through reflectively found methods
 * cached in ReflectionCache.methodCache. The static flowIndex counters are shared by every call,
 * and their parity picks between branches.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.internal.ReflectionCache;
import com.decoder.state.PairIndexState;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;
import java.util.Set;

import stream.JsonReader;
import stream.JsonWriter;

public final class TokenHolderAdapter extends TypeAdapter {
    /**
     * keyB and keyC feed the first reflective call of each decoding round, and keyA and keyD feed
     * the second.
     */
    private static char keyA = 41659;
    private static char keyB = 43415;
    private static char keyC = 31599;
    private static char keyD = 6608;

    // Decodes an encoded string constant into objArr[0]; each character pair runs 16 reflective rounds.
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            // These are the Integer keys under which the two reflectively found methods are
            // cached, so the class load and getMethod happen only while the cache has no entry.
            Integer commitKey = -85436860;
            Integer decodeKey = -725252154;
            flowIndexB = (flowIndexA + 51) % 128;
            // A null str is cast as is, so cArr.length then throws a NullPointerException, which
            // the outer catch rethrows.
            char[] cArr = (char[]) (str != null ? str.toCharArray() : str);
            PairIndexState state = new PairIndexState();
            char[] cArr2 = new char[cArr.length];
            state.index = 0;
            char[] pair = new char[2];
            flowIndexA = (flowIndexB + 61) % 128;
            outer:
            while (true) {
                // state.index is both the read position in cArr and the write position in cArr2;
                // nothing in this loop body changes it, so progress rests on what the commit call
                // does with state.
                int index = state.index;
                if (index >= cArr.length) {
                    break;
                }
                int counter = flowIndexA + 65;
                flowIndexB = counter % 128;
                int parity = counter % 2;
                int sum = 58224;
                int round;
                // Counter parity picks how the pair is loaded. On an odd counter two consecutive
                // characters are read, advancing only the local index, and all 16 rounds run from
                // round 0.
                if (parity == 0) {
                    pair[0] = cArr[index];
                    pair[0] = cArr[index >> 1];
                    round = 1;
                } else {
                    pair[0] = cArr[index];
                    index++;
                    pair[1] = cArr[index];
                    round = 0;
                }
                Throwable failure;
                while (true) {
                    // Each round updates both halves in turn: first pair[1] from a call built on
                    // pair[0], then pair[0] from a call built on the new pair[1].
                    if (round < 16) {
                        flowIndexB = (flowIndexA + 57) % 128;
                        char high = pair[1];
                        char low = pair[0];
                        // Addition binds tighter than XOR, so this is (low + sum) XOR ((low << 4)
                        // + key term), and the (char) cast keeps only the low 16 bits of the long
                        // XOR.
                        int mixed = low + sum ^ (low << 4) + (char) (int) (keyB ^ 0xff7c16d4295f1bf0L);
                        int shifted = low >>> 5;
                        char roundKey = keyC;
                        Object[] args;
                        Map cache;
                        Object method;
                        try {
                            args = new Object[4];
                            args[3] = (int) roundKey;
                            args[2] = shifted;
                            args[1] = mixed;
                            args[0] = (int) high;
                            cache = ReflectionCache.methodCache;
                            method = cache.get(decodeKey);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char decoded;
                        try {
                            if (method == null) {
                                method = ((Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionChild(0L)
                                        + 1, 42 - KeyEvent.getDeadChar(0, 0),
                                        (char) (63064 - (ViewConfiguration.getFadingEdgeLength() >> 16))))
                                        .getMethod("", intType, intType, intType, intType);
                                cache.put(decodeKey, method);
                            }
                            // The cached method takes four ints and returns a Character, which is
                            // unboxed into the new half; a lookup or invoke failure is caught and
                            // rethrown after the loop.
                            decoded = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        pair[1] = decoded;
                        char other = pair[0];
                        int mixed2 = decoded + sum
                                ^ (decoded << 4) + (char) (int) (keyA ^ 0xff7c16d4295f1bf0L);
                        int shifted2 = decoded >>> 5;
                        char roundKey2 = keyD;
                        char decoded2;
                        try {
                            Object[] args2 = new Object[4];
                            args2[3] = (int) roundKey2;
                            args2[2] = shifted2;
                            args2[1] = mixed2;
                            args2[0] = (int) other;
                            Object method2 = cache.get(decodeKey);
                            if (method2 == null) {
                                method2 = ((Class) ReflectionCache.loadClass((byte) KeyEvent.getModifierMetaStateMask()
                                        + 1, 42 - KeyEvent.getDeadChar(0, 0),
                                        (char) (63064 - (ViewConfiguration.getLongPressTimeout() >> 16))))
                                        .getMethod("", intType, intType, intType, intType);
                                cache.put(decodeKey, method2);
                            }
                            decoded2 = (Character) ((Method) method2).invoke(null, args2);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        pair[0] = decoded2;
                        // sum starts at 58224 and drops by 40503 each round, giving 17721, then
                        // -22782, and so on as a plain int.
                        sum -= 40503;
                        round++;
                        continue;
                    }
                    // After 16 rounds the pair is stored at state.index in cArr2, not at the local
                    // index that the odd branch advanced.
                    int target = state.index;
                    cArr2[target] = pair[0];
                    cArr2[target + 1] = pair[1];
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Map cache = ReflectionCache.methodCache;
                        Object method = cache.get(commitKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass(181
                                    - TextUtils.lastIndexOf("", '0', 0),
                                    49 - ExpandableListView.getPackedPositionType(0L),
                                    (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1)))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(commitKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        // Goes back to the outer loop for the next pair once the commit method has
                        // been given state as both arguments.
                        continue outer;
                    } catch (Throwable th) {
                        failure = th;
                    }
                    break;
                }
                // Reflective invoke wraps what the target throws, so the cause is rethrown when
                // present and the caught throwable otherwise.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first i characters of cArr2 form the result, so i must not exceed the input
            // length.
            objArr[0] = new String(cArr2, 0, i);
        } catch (Throwable th) {
            // sneakyThrow lets checked throwables leave although decodeString declares none.
            throw sneakyThrow(th);
        }
    }

    /**
     * It is declared to return TokenHolder so that read can assign its result, but it never
     * returns: it either fails inside decodeString or throws UnsupportedOperationException with
     * the decoded message.
     */
    private static TokenHolder unsupported() throws UnsupportedOperationException {
        int mirror = (90 - AndroidCharacter.getMirror('0'));
        Object[] objArr = new Object[1];
        decodeString("", mirror, objArr);
        throw new UnsupportedOperationException(((String) objArr[0]).intern());
    }

    /**
     * Requires a non-null wafToken whose data is either a Map with String keys and values or a
     * String. Any other data, including null, ends in IllegalArgumentException after the object
     * start and the name field are already written.
     */
    private static void writeToken(JsonWriter jsonWriter, TokenHolder wafToken) throws IOException {
        flowIndexC = (flowIndexD + 75) % 128;
        Object data;
        // Both branches write the same object start and name field; they differ only in the
        // expression that gives the decoded length.
        if (flowIndexC % 2 == 0) {
            jsonWriter.beginObject();
            int absoluteGravity = (5 / Gravity.getAbsoluteGravity(0, 1));
            Object[] objArr = new Object[1];
            decodeString("", absoluteGravity, objArr);
            jsonWriter.name(((String) objArr[0]).intern()).value(wafToken.getName());
            data = wafToken.getData();
        } else {
            jsonWriter.beginObject();
            int absoluteGravity2 = (4 - Gravity.getAbsoluteGravity(0, 0));
            Object[] objArr2 = new Object[1];
            decodeString("", absoluteGravity2, objArr2);
            jsonWriter.name(((String) objArr2[0]).intern()).value(wafToken.getName());
            data = wafToken.getData();
        }
        // A Map is written as a named nested object holding one string member per entry, in the
        // map's iteration order.
        if (data instanceof Map) {
            flowIndexD = (flowIndexC + 105) % 128;
            float volume = AudioTrack.getMaxVolume();
            int maxVolume = (6 - (volume > 0.0f ? 1 : (volume == 0.0f ? 0 : -1)));
            Object[] objArr3 = new Object[1];
            decodeString("", maxVolume, objArr3);
            jsonWriter.name(((String) objArr3[0]).intern());
            jsonWriter.beginObject();
            for (Map.Entry entry : (Set<Map.Entry>) ((Map) data).entrySet()) {
                jsonWriter.name((String) entry.getKey()).value((String) entry.getValue());
            }
            jsonWriter.endObject();
        } else if (data instanceof String) {
            int childId = (4 - ExpandableListView.getPackedPositionChild(0L));
            Object[] objArr4 = new Object[1];
            decodeString("", childId, objArr4);
            jsonWriter.name(((String) objArr4[0]).intern()).value((String) wafToken.getData());
        } else {
            int opacity = (38 + Drawable.resolveOpacity(0, 0));
            Object[] objArr5 = new Object[1];
            decodeString("", opacity, objArr5);
            throw new IllegalArgumentException(((String) objArr5[0]).intern());
        }
        jsonWriter.endObject();
    }
    /**
     * These static counters are shared by all instances and methods; each update keeps them in
     * 0..127, and only their parity steers branches.
     */
    private static int flowIndexA;
    private static int flowIndexB = 1;
    private static int flowIndexC = 1;
    private static int flowIndexD;

    /**
     * read cannot produce a value, because both paths call unsupported, which always throws before
     * anything after it runs.
     */
    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        flowIndexC = (flowIndexD + 91) % 128;
        if (flowIndexC % 2 == 0) {
            unsupported();
            throw null;
        }
        TokenHolder holder = unsupported();
        flowIndexD = (flowIndexC + 103) % 128;
        if (flowIndexD % 2 != 0) {
            throw null;
        }
        return holder;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        flowIndexC = (flowIndexD + 117) % 128;
        int parity = flowIndexC % 2;
        // The cast fails with ClassCastException for any object that is not a TokenHolder.
        writeToken(jsonWriter, (TokenHolder) obj);
        if (parity == 0) {
            int trap = 95 / 0;
        }
    }

    /**
     * Generic erasure means the unchecked cast to T is not checked at runtime, so any Throwable is
     * thrown unchanged while the compiler sees only T.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
