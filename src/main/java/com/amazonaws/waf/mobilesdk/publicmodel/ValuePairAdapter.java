/*
 * Converts a ValuePair to and from a JSON object with two fields, as a Gson-style type adapter.
 * read and write pass the work to readFields and writeFields. Those two methods get both field
 * names at run time from decrypt instead of from plain literals. decrypt runs each pair of chars
 * through sixteen rounds of a method loaded by reflection, and it caches the Method objects it
 * looks up in a shared static map. Several static int fields are shared across all calls and
 * updated as they run.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import com.decoder.state.DecodeCursor;
import com.google.gson.z_2;

import java.io.IOException;

/**
 * Has no instance state, so one instance can serve any number of reads and writes.
 */
public final class ValuePairAdapter extends z_2 {
    /**
     * pendingState, currentState, counterA and counterB are always rewritten as (x + k) % 128, so
     * they stay in 0..127.
     */
    private static int pendingState;
    private static int currentState = 1;
    /**
     * Key chars for the rounds: keyA and keyD are folded into the mix values, and keyB and keyC
     * are passed directly to the round method.
     */
    private static char keyA = '\u4adc';
    private static char keyB = '\ubb94';
    private static int counterA = 1;
    private static char keyC = '\udf3a';
    private static int counterB;
    private static char keyD = '\ud701';

    // Decodes an encoded string two chars at a time through reflectively loaded cipher rounds; the result goes to out[0].
    private static void decrypt(String encoded, int length, Object[] out) {
        char[] input;
        int nextIndex;
        int pos;
        Throwable failure;
        try {
            // Integer keys into RuntimeLoader.methodCache: keyIdB caches the round method h and
            // keyIdA caches the cursor method j.
            Integer keyIdA = -85436860;
            Integer keyIdB = -725252154;
            nextIndex = currentState + 63;
            pendingState = nextIndex % 128;
            Object o;
            if (nextIndex % 2 != 0) {
                int unused = 83 / 0;
                // A null string is kept as null, so input.length below throws, and that exception
                // leaves through rethrow$.
                if (encoded == null) {
                    o = encoded;
                } else {
                    o = encoded.toCharArray();
                    currentState = (pendingState + 71) % 128;
                }
            } else if (encoded == null) {
                o = encoded;
            } else {
                o = encoded.toCharArray();
                currentState = (pendingState + 71) % 128;
            }
            input = (char[]) o;
            DecodeCursor holder = new DecodeCursor();
            // output has the same length as input, and the caller's length later trims it.
            char[] output = new char[input.length];
            holder.position = 0;
            char[] pair = new char[2];
            outer: while (true) {
                pos = holder.position;
                if (pos >= input.length) {
                    break;
                }
                // Input is read two chars at a time, so an odd-length string fails when it reads
                // pair[1] past the end.
                pair[0] = input[pos];
                pos++;
                pair[1] = input[pos];
                // seed starts at 58224 and drops by 40503 each round in int arithmetic, giving
                // 58224, 17721, -22782 and so on over 16 rounds.
                int seed = 58224;
                int round = 0;
                while (true) {
                    if (round < 16) {
                        char second = pair[1];
                        char first = pair[0];
                        // Because + binds tighter than ^, this is (first + seed) XOR ((first << 4)
                        // + k), where k is keyA XORed with a long and cut to its low 16 bits by
                        // the char cast.
                        int mixA = first + seed ^ (first << 4) + (char) (int) (keyA ^ 0xff7c16d4295f1bf0L);
                        int shiftA = first >>> 5;
                        char keyCLocal = keyC;
                        Object[] argsA;
                        java.util.Map cache;
                        Object methodA;
                        try {
                            argsA = new Object[4];
                            argsA[3] = (int) keyCLocal;
                            argsA[2] = shiftA;
                            argsA[1] = mixA;
                            // h receives the char to transform, the mix, the shift and a key, and
                            // its char result replaces pair[1].
                            argsA[0] = (int) second;
                            cache = com.amazonaws.waf.mobilesdk.loader.RuntimeLoader.methodCache;
                            methodA = cache.get(keyIdB);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        Class<Integer> intType = int.class;
                        char resultA;
                        try {
                            // The Method is looked up only once and then cached; the loadClass
                            // arguments come from platform calls made at the moment of that first
                            // lookup.
                            if (methodA == null) {
                                int normalizeMetaState = android.view.KeyEvent.normalizeMetaState(0);
                                int timeoutA = (android.view.ViewConfiguration.getLongPressTimeout() >> 16) + 42;
                                long globalActionKeyTimeout = android.view.ViewConfiguration.getGlobalActionKeyTimeout();
                                methodA = ((Class) com.amazonaws.waf.mobilesdk.loader.RuntimeLoader.loadClass(normalizeMetaState, timeoutA,
                                        (char) (63065
                                        - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                                        .getMethod("h", intType, intType, intType, intType);
                                cache.put(keyIdB, methodA);
                            }
                            resultA = (Character) ((java.lang.reflect.Method) methodA).invoke(null, argsA);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        // The second char must be updated first, because its new value feeds the
                        // mix for the first char.
                        pair[1] = resultA;
                        char firstAgain = pair[0];
                        int mixB = resultA + seed ^ (resultA << 4) + (char) (int) (keyD ^ 0xff7c16d4295f1bf0L);
                        int shiftB = resultA >>> 5;
                        char keyBLocal = keyB;
                        char resultB;
                        try {
                            Object[] argsB = new Object[4];
                            argsB[3] = (int) keyBLocal;
                            argsB[2] = shiftB;
                            argsB[1] = mixB;
                            argsB[0] = (int) firstAgain;
                            // This lookup also uses keyIdB, so it finds the Method cached above
                            // and the loader branch is skipped.
                            Object methodB = cache.get(keyIdB);
                            if (methodB == null) {
                                methodB = ((Class) com.amazonaws.waf.mobilesdk.loader.RuntimeLoader.loadClass(android.os.Process.getThreadPriority(0)
                                        + 20 >> 6, 41 - android.text.TextUtils.lastIndexOf("", '0', 0, 0),
                                        (char) (63064 - android.text.TextUtils.indexOf("", "")))).getMethod("h", intType, intType, intType, intType);
                                cache.put(keyIdB, methodB);
                            }
                            resultB = (Character) ((java.lang.reflect.Method) methodB).invoke(null, argsB);
                        } catch (Throwable caught) {
                            failure = caught;
                            break;
                        }
                        pair[0] = resultB;
                        // Each round uses a different seed, so changing the step or the round
                        // count changes every decoded char.
                        seed -= 40503;
                        round++;
                        pendingState = (currentState + 99) % 128;
                        continue;
                    }
                    // After 16 rounds the pair goes back into the same two slots it was read from,
                    // at the cursor's position.
                    int outPos2 = holder.position;
                    output[outPos2] = pair[0];
                    output[outPos2 + 1] = pair[1];
                    try {
                        Object[] argsC = new Object[2];
                        // Nothing else here changes holder.position, so the outer loop moves on to
                        // the next pair only through this call to j.
                        argsC[1] = holder;
                        argsC[0] = holder;
                        java.util.Map cache = com.amazonaws.waf.mobilesdk.loader.RuntimeLoader.methodCache;
                        Object methodC = cache.get(keyIdA);
                        if (methodC == null) {
                            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                            int timeoutB = 183 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1);
                            int timeoutC = 49 - (android.view.ViewConfiguration.getMinimumFlingVelocity() >> 16);
                            double decimal = android.telephony.cdma.CdmaCellLocation.convertQuartSecToDecDegrees(0);
                            methodC = ((Class) com.amazonaws.waf.mobilesdk.loader.RuntimeLoader.loadClass(timeoutB, timeoutC,
                                    (char) (decimal > 0.0 ? 1
                                    : decimal == 0.0 ? 0 : -1)))
                                    .getMethod("j", Object.class, Object.class);
                            cache.put(keyIdA, methodC);
                        }
                        ((java.lang.reflect.Method) methodC).invoke(null, argsC);
                    } catch (Throwable caught) {
                        failure = caught;
                        break;
                    }
                    pendingState = (currentState + 89) % 128;
                    continue outer;
                }
                // Reflective calls wrap their failures, so the wrapped cause is thrown when there
                // is one, and otherwise the caught throwable itself.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // Only the first length chars of the decoded output form the result.
            out[0] = new String(output, 0, length);
        } catch (Throwable undeclared$) {
            // Any Throwable, checked or not, leaves through rethrow$ without being wrapped.
            throw rethrow$(undeclared$);
        }
    }

    /**
     * Reads one JSON object into a new ValuePair: it remembers the last NAME token and matches the
     * value after it against the two decoded field names.
     */
    private static ValuePair readFields(sm.JsonInput reader) throws IOException {
        ValuePair values1 = new ValuePair();
        reader.beginObject();
        String name = null;
        while (reader.hasNext()) {
            counterB = (counterA + 19) % 128;
            sm.ArPhotoViewAction token = reader.peek();
            if (token == sm.ArPhotoViewAction.NAME) {
                int i = counterA + 107;
                counterB = i % 128;
                if (i % 2 != 0) {
                    name = reader.nextName();
                    int unused = 96 / 0;
                    continue;
                }
                name = reader.nextName();
                continue;
            }
            // A value is matched only when a name has been read and the token is not JSON null;
            // otherwise skipNull is called.
            if (name != null && token != sm.ArPhotoViewAction.NULL) {
                // The hash compare is only a quick filter: a name whose hash matches but whose
                // text differs from the decoded name still reaches skipValue.
                int hashCode = name.hashCode();
                if (hashCode != 3206119) {
                    if (hashCode == 100358090) {
                        long globalActionKeyTimeout = android.view.ViewConfiguration.getGlobalActionKeyTimeout();
                        // The length is 4 plus the sign (-1, 0 or 1) of the timeout, and it sets
                        // how many decoded chars form the name.
                        int length = (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) + 4;
                        Object[] out = new Object[1];
                        decrypt("\u93b3\u236a\u539e\u172f\u79ec\u711d", length, out);
                        if (name.equals(((String) out[0]).intern())) {
                            counterA = (counterB + 99) % 128;
                            // The matched value is stored in first, and a repeated name overwrites
                            // the earlier value.
                            values1.first = reader.nextValue();
                            counterB = (counterA + 117) % 128;
                            continue;
                        }
                    }
                } else {
                    int length = (android.view.ViewConfiguration.getTapTimeout() >> 16) + 4;
                    Object[] out = new Object[1];
                    decrypt("\uf62b\u8fd4\u5eaa\u37e0", length, out);
                    if (name.equals(((String) out[0]).intern())) {
                        counterA = (counterB + 123) % 128;
                        values1.second = reader.nextValue();
                        continue;
                    }
                }
                // The values of unknown names, and of hash matches that fail equals, are skipped
                // so the reader stays in step with the object.
                reader.skipValue();
                continue;
            }
            reader.skipNull();
        }
        // Runs only after hasNext reports no more members, and it closes the object opened by
        // beginObject.
        reader.endObject();
        return values1;
    }

    /**
     * Writes both fields in a fixed order, first and then second, and decodes each name from the
     * same encoded string that readFields uses.
     */
    private static void writeFields(sm.ArPhotoNavigationCommand writer, ValuePair values1) throws IOException {
        counterB = (counterA + 31) % 128;
        writer.beginObject();
        int length = 5 - android.text.TextUtils.getOffsetAfter("", 0);
        Object[] out = new Object[1];
        decrypt("\u93b3\u236a\u539e\u172f\u79ec\u711d", length, out);
        writer.name(((String) out[0]).intern()).value(values1.first);
        float minVolume = android.media.AudioTrack.getMinVolume();
        // The length is 4 plus the sign of the minimum volume, in the same form readFields uses
        // for its lengths.
        int length2 = (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 4;
        Object[] out2 = new Object[1];
        decrypt("\uf62b\u8fd4\u5eaa\u37e0", length2, out2);
        writer.name(((String) out2[0]).intern()).value(values1.second);
        // The object is closed after both fields, so it always holds exactly two members.
        writer.endObject();
        counterB = (counterA + 79) % 128;
    }

    @Override
    public final Object read(sm.JsonInput reader) throws IOException {
        // All parsing is done by readFields, and the counter updates around that call never touch
        // the returned ValuePair.
        counterA = (counterB + 11) % 128;
        ValuePair values1 = readFields(reader);
        int i = counterA + 105;
        counterB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
        return values1;
    }

    @Override
    public final void write(sm.ArPhotoNavigationCommand writer, Object value) throws IOException {
        counterA = (counterB + 119) % 128;
        // The value is cast to ValuePair, so a non-null value of any other type throws
        // ClassCastException.
        writeFields(writer, (ValuePair) value);
        int i = counterA + 5;
        counterB = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Throws the given throwable unchanged: the unchecked cast to T lets checked exceptions pass
     * without a throws clause, and the declared return type lets callers write throw
     * rethrow$(...).
     */
    private static <T extends Throwable> RuntimeException rethrow$(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
