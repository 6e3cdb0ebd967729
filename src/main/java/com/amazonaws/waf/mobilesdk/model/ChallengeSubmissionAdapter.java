/*
 * Converts ChallengeSubmission objects to and from JSON for the Gson instance given to the
 * constructor. read hands the reader through invokeRead and readWith to readSubmission.
 * readSubmission walks name and value tokens, matches each name by hash code and then by equality
 * with a key produced by decodeString, and fills the matching field. Challenge, Signal and
 * WAFConfiguration values go through the adapters gson supplies for those classes. write goes to
 * writeSubmission, which emits all eight keys in a fixed order and uses writeList for both lists,
 * while the static counters stateIndex and stateCounter are rewritten along both paths and shared
 * by every instance.
 */
package com.amazonaws.waf.mobilesdk.model;

import android.graphics.Color;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.publicmodel.Challenge;
import com.amazonaws.waf.mobilesdk.publicmodel.Signal;
import com.amazonaws.waf.mobilesdk.publicmodel.WAFConfiguration;
import com.amazonaws.waf.mobilesdk.runtime.ReflectionCache;
import com.decoder.runtime.DecodeState;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import rm.TypeToken;
import sm.JsonReader;
import sm.JsonToken;
import sm.JsonWriter;

/**
 * Extends the raw TypeAdapter type, so read returns Object and write accepts Object, which is cast
 * to ChallengeSubmission inside.
 */
public final class ChallengeSubmissionAdapter extends TypeAdapter {
    public ChallengeSubmissionAdapter(Gson gson) {
        this.gson = gson;
    }
    /**
     * Source of the adapters for Challenge, Signal and WAFConfiguration values in both directions;
     * set once by the constructor.
     */
    private Gson gson;
    /**
     * Builds a new ChallengeSubmission from one object in the input. Fields whose keys never
     * appear stay null, and a key that appears again overwrites the earlier value, because each
     * case assigns its field anew.
     */
    private ChallengeSubmission readSubmission(JsonReader in) throws IOException {
        ChallengeSubmission submission = new ChallengeSubmission();
        in.b();
        // Holds the most recent name token; it is not cleared after a value is read.
        String name = null;
        while (in.hasNext()) {
            JsonToken token = in.y();
            if (token == JsonToken.NAME) {
                int i = stateCounter + 87;
                stateIndex = i % 128;
                if (i % 2 == 0) {
                    in.z();
                    throw null;
                }
                name = in.z();
                continue;
            }
            // A value is handled only after some name has been seen and only when the token is not
            // NULL; every other token falls through to in.t1() below.
            if (name != null) {
                stateIndex = (stateCounter + 85) % 128;
                if (token != JsonToken.NULL) {
                    // The hash code picks a candidate case cheaply, but each case still compares
                    // the name with its key by equals, so a different name with the same hash goes
                    // to in.t() and sets no field.
                    switch (name.hashCode()) {
                        case 955826371: {
                            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] decoded = new Object[1];
                            // The length passed to decodeString is 8 minus the sign of the global
                            // action key timeout, so a positive timeout gives 7 and a zero timeout
                            // gives 8.
                            decodeString("", 8 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1), decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                stateIndex = (stateCounter + 111) % 128;
                                in.a();
                                // A fresh list replaces any earlier metrics, and elements are
                                // added while hasNext reports more, so an empty array leaves an
                                // empty list rather than null.
                                submission.metrics = new ArrayList<>();
                                while (in.hasNext()) {
                                    submission.metrics.add((WAFConfiguration) gson.c(new TypeToken<>(WAFConfiguration.class)).read(in));
                                }
                                in.e();
                                continue;
                            }
                            in.t();
                            continue;
                        }
                        case 1536908355: {
                            Object[] decoded = new Object[1];
                            // getEdgeSlop() >> 16 is 0 for any slop below 65536, which leaves a
                            // length of 8.
                            decodeString("", 8 - (ViewConfiguration.getEdgeSlop() >> 16), decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                submission.checksum = in.F();
                                continue;
                            }
                            in.t();
                            continue;
                        }
                        case 166968901: {
                            Object[] decoded = new Object[1];
                            // makeMeasureSpec(0, 0) evaluates to 0, so the key length here is 14.
                            decodeString("", View.MeasureSpec.makeMeasureSpec(0, 0) + 14, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                submission.existingToken = in.F();
                                continue;
                            }
                            in.t();
                            continue;
                        }
                        case -1326197564: {
                            long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                            Object[] decoded = new Object[1];
                            // A positive elapsed time since boot makes the sign term 1, giving a
                            // length of 6.
                            decodeString("", (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) + 5, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                int i = stateIndex + 57;
                                stateCounter = i % 128;
                                if (i % 2 != 0) {
                                    break;
                                }
                                submission.domain = in.F();
                                continue;
                            }
                            in.t();
                            continue;
                        }
                        case 1491946873: {
                            Object[] decoded = new Object[1];
                            decodeString("", 7 - android.os.Process.getGidForName(""), decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                submission.solution = in.F();
                                continue;
                            }
                            in.t();
                            continue;
                        }
                        case 2088265419: {
                            Object[] decoded = new Object[1];
                            decodeString("", TextUtils.lastIndexOf("", '0') + 8, decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                stateCounter = (stateIndex + 41) % 128;
                                // A match leaves the switch by break, so the code after the switch
                                // reads the value into signals.
                                break;
                            }
                            in.t();
                            continue;
                        }
                        case 1402633315: {
                            Object[] decoded = new Object[1];
                            decodeString("", 9 - KeyEvent.normalizeMetaState(0), decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                stateCounter = (stateIndex + 23) % 128;
                                // The challenge value is delegated whole to the adapter gson
                                // supplies for Challenge.
                                submission.challenge = (Challenge) gson.c(new TypeToken<>(Challenge.class)).read(in);
                                continue;
                            }
                            in.t();
                            continue;
                        }
                        case -1357712437: {
                            Object[] decoded = new Object[1];
                            // View.resolveSize(0, 0) is 0, giving a key length of 6.
                            decodeString("", 6 - View.resolveSize(0, 0), decoded);
                            if (name.equals(((String) decoded[0]).intern())) {
                                submission.client = in.F();
                                continue;
                            }
                            in.t();
                            continue;
                        }
                        default:
                            // Names with no case are handed to in.t(), and their values are stored
                            // nowhere.
                            in.t();
                            continue;
                    }
                    // Reads the signals array.
                    in.a();
                    // As with metrics, a fresh list replaces any earlier signals, and each element
                    // goes through the adapter for Signal.
                    submission.signals = new ArrayList<>();
                    while (in.hasNext()) {
                        int i = stateCounter + 23;
                        stateIndex = i % 128;
                        if (i % 2 == 0) {
                            submission.signals.add((Signal) gson.c(new TypeToken<>(Signal.class)).read(in));
                            int crash = 45 / 0;
                            continue;
                        }
                        submission.signals.add((Signal) gson.c(new TypeToken<>(Signal.class)).read(in));
                    }
                    in.e();
                    continue;
                }
            }
            // Reached for a NULL value or for a token with no name before it; for a NULL value the
            // field keeps whatever it already held.
            in.t1();
        }
        in.f();
        // Fields not met in the input are still null here.
        return submission;
    }
    /**
     * Static, so shared by every instance and every thread: seedA and seedB are counters used by
     * decodeString, keyA to keyD feed its round arguments, and stateIndex and stateCounter are
     * rewritten modulo 128 along the read and write paths.
     */
    private static int seedA = 0;
    private static int seedB = 1;
    private static char keyA = (char) 37657;
    private static int stateIndex = 1;
    private static char keyB = (char) 65042;
    private static char keyC = (char) 40414;
    private static int stateCounter = 0;
    private static char keyD = (char) 17456;

    // Decodes an obfuscated string and stores its first seed characters in result[0].
    private static void decodeString(String text, int seed, Object[] result) {
        // Works through the text two characters at a time, so the text must have even length,
        // because block[1] reads one past the current index. Each pair goes through 16 rounds;
        // every round replaces block[1] and then block[0] with the char returned by a reflected
        // method taking four ints. The pair is then written to output, and a third reflected
        // method is invoked with decodeState before the next pair.
        try {
            // Keys into ReflectionCache.methodCache: both round calls look up roundKey, and
            // advanceKey caches the method invoked after each pair.
            Integer advanceKey = -85436860;
            Integer roundKey = -725252154;
            int i = seedA;
            seedB = (i + 77) % 128;
            Object chars;
            if (text != null) {
                i += 93;
                seedB = i % 128;
                if (i % 2 == 0) {
                    text.toCharArray();
                    throw null;
                }
                chars = text.toCharArray();
            } else {
                chars = text;
            }
            char[] textArray = (char[]) chars;
            DecodeState decodeState = new DecodeState();
            char[] output = new char[textArray.length];
            decodeState.index = 0;
            char[] block = new char[2];
            seedB = (seedA + 43) % 128;
            while (decodeState.index < textArray.length) {
                block[0] = textArray[decodeState.index];
                block[1] = textArray[decodeState.index + 1];
                // sum starts at 58224 and drops by 40503 after each round, so the second round
                // uses 17721 and the third -22782; it is mixed into both argument lists.
                int sum = 58224;
                for (int round = 0; round < 16; round++) {
                    seedB = (seedA + 85) % 128;
                    char right = block[1];
                    char left = block[0];
                    // Arguments for the first call: the right half, the left half mixed with sum
                    // and keyB, the left half shifted right by 5, and keyD.
                    Object[] args = {(int) right,
                            (left + sum) ^ ((left << 4) + (char) (int) (keyB ^ 0xff7c16d4295f1bf0L)),
                            left >>> 5,
                            (int) keyD};
                    Map cache = ReflectionCache.methodCache;
                    Object method = cache.get(roundKey);
                    // The class load and getMethod run only when the cache has no entry for
                    // roundKey; later rounds and later calls reuse the cached method.
                    if (method == null) {
                        int tapShift = ViewConfiguration.getJumpTapTimeout() >> 16;
                        int mirrorOffset = 90 - AndroidCharacter.getMirror('0');
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        method = ((Class) ReflectionCache.loadClass(tapShift, mirrorOffset,
                                (char) (63065 - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1))))
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                        cache.put(roundKey, method);
                    }
                    block[1] = ((Character) ((Method) method).invoke(null, args)).charValue();
                    right = block[1];
                    // The second call mixes the right half just computed with sum and keyC and
                    // passes keyA, so its result depends on the first call's output in the same
                    // round.
                    Object[] args2 = {(int) left,
                            (right + sum) ^ ((right << 4) + (char) (int) (keyC ^ 0xff7c16d4295f1bf0L)),
                            right >>> 5,
                            (int) keyA};
                    // This uses the same roundKey as the first lookup, so once the first has
                    // filled the cache this finds that method and the load below is skipped.
                    Object method2 = cache.get(roundKey);
                    if (method2 == null) {
                        long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                        int offset = (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1) - 1;
                        int length = 41 - TextUtils.lastIndexOf("", '0', 0, 0);
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method2 = ((Class) ReflectionCache.loadClass(offset, length,
                                (char) (63065 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                .getMethod("", Integer.TYPE, Integer.TYPE, Integer.TYPE, Integer.TYPE);
                        cache.put(roundKey, method2);
                    }
                    block[0] = ((Character) ((Method) method2).invoke(null, args2)).charValue();
                    sum -= 40503;
                }
                output[decodeState.index] = block[0];
                output[decodeState.index + 1] = block[1];
                Object[] advanceArgs = {decodeState, decodeState};
                Map cache = ReflectionCache.methodCache;
                Object advance = cache.get(advanceKey);
                if (advance == null) {
                    advance = ((Class) ReflectionCache.loadClass(182 - View.resolveSize(0, 0),
                            49 - View.MeasureSpec.makeMeasureSpec(0, 0), (char) Color.alpha(0)))
                            .getMethod("", Object.class, Object.class);
                    cache.put(advanceKey, advance);
                }
                ((Method) advance).invoke(null, advanceArgs);
            }
            // Only the first seed characters of output become the string, so seed must not exceed
            // the text length.
            result[0] = new String(output, 0, seed);
        } catch (Throwable th) {
            // Reflection wraps failures in InvocationTargetException, so the cause is rethrown
            // when present; otherwise the original throwable is rethrown.
            Throwable cause = th.getCause();
            throw rethrow(cause != null ? cause : th);
        }
    }

    private static Object readWith(Object[] objArr) {
        try {
            // objArr[0] must be the adapter and objArr[1] the reader, matching the array built in
            // read.
            ChallengeSubmissionAdapter adapter = (ChallengeSubmissionAdapter) objArr[0];
            JsonReader in = (JsonReader) objArr[1];
            int i = stateIndex + 21;
            stateCounter = i % 128;
            if (i % 2 != 0) {
                adapter.readSubmission(in);
                throw null;
            }
            ChallengeSubmission submission = adapter.readSubmission(in);
            int next = stateCounter + 37;
            stateIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return submission;
        } catch (Throwable th) {
            // Any failure, including an IOException from reading, is rethrown as is without
            // wrapping.
            throw rethrow(th);
        }
    }

    /**
     * The three int arguments are ignored; the call goes straight to readWith.
     */
    public static Object invokeRead(Object[] objArr, int key, int negatedKey, int identity) {
        return readWith(objArr);
    }

    @Override
    public final Object read(JsonReader in) throws IOException {
        // Packs this adapter and the reader into the array layout readWith expects.
        return invokeRead(new Object[]{this, in}, 1631298089, -1631298089, System.identityHashCode(this));
    }

    @Override
    public final void write(JsonWriter out, Object object) throws IOException {
        stateIndex = (stateCounter + 123) % 128;
        // The cast throws ClassCastException for an object that is not a ChallengeSubmission, and
        // a null object fails when writeSubmission reads its first field.
        writeSubmission(out, (ChallengeSubmission) object);
        int i = stateCounter + 89;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * The element adapter is fetched once for clazz and reused for every item in list order,
     * between out.b() and out.e(); a null list throws NullPointerException at the loop.
     */
    private <T> void writeList(JsonWriter out, List<T> list, Class<T> clazz) throws IOException {
        stateCounter = (stateIndex + 73) % 128;
        out.b();
        TypeAdapter adapter = gson.c(new TypeToken<>(clazz));
        for (T item : list) {
            stateCounter = (stateIndex + 5) % 128;
            adapter.write(out, item);
        }
        out.e();
        int i = stateIndex + 123;
        stateCounter = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Keys and values are written in the same order as the fields of ChallengeSubmission, each key
     * produced afresh on every call and interned. Both lists go through writeList, so signals and
     * metrics must be non-null.
     */
    private void writeSubmission(JsonWriter out, ChallengeSubmission submission) throws IOException {
        stateCounter = (stateIndex + 101) % 128;
        out.c();
        float complexToFloat = TypedValue.complexToFloat(0);
        Object[] challengeKey = new Object[1];
        // TypedValue.complexToFloat(0) is 0, so the sign term is 0 and the key length is 9.
        decodeString("", (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1) + 9, challengeKey);
        out.g(((String) challengeKey[0]).intern());
        gson.c(new TypeToken<>(Challenge.class)).write(out, submission.challenge);
        Object[] solutionKey = new Object[1];
        decodeString("", TextUtils.lastIndexOf("", '0', 0) + 9, solutionKey);
        out.g(((String) solutionKey[0]).intern()).E(submission.solution);
        Object[] checksumKey = new Object[1];
        decodeString("", TextUtils.getCapsMode("", 0, 0) + 8, checksumKey);
        out.g(((String) checksumKey[0]).intern()).E(submission.checksum);
        Object[] clientKey = new Object[1];
        // Color.rgb(0, 0, 0) is 0xFF000000, which as an int is -16777216, so the length works out
        // to 6.
        decodeString("", Color.rgb(0, 0, 0) + 16777222, clientKey);
        out.g(((String) clientKey[0]).intern()).E(submission.client);
        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
        Object[] domainKey = new Object[1];
        decodeString("", 7 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1), domainKey);
        out.g(((String) domainKey[0]).intern()).E(submission.domain);
        Object[] signalsKey = new Object[1];
        // KeyEvent.getMaxKeyCode() >> 16 is 0 for any key code below 65536, giving a length of 7.
        decodeString("", (KeyEvent.getMaxKeyCode() >> 16) + 7, signalsKey);
        out.g(((String) signalsKey[0]).intern());
        writeList(out, submission.signals, Signal.class);
        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
        Object[] existingTokenKey = new Object[1];
        // The comparison is against -1, so any thread time of 0 or more gives 15 - 1 = 14.
        decodeString("", 15 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1), existingTokenKey);
        out.g(((String) existingTokenKey[0]).intern()).E(submission.existingToken);
        Object[] metricsKey = new Object[1];
        // View.resolveSizeAndState(0, 0, 0) is 0, giving a key length of 7.
        decodeString("", 7 - View.resolveSizeAndState(0, 0, 0), metricsKey);
        out.g(((String) metricsKey[0]).intern());
        writeList(out, submission.metrics, WAFConfiguration.class);
        out.f();
        int i = stateCounter + 35;
        stateIndex = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }
    /**
     * Throws th as the inferred type T; because the generic cast is unchecked, checked exceptions
     * pass through unwrapped. The RuntimeException return type lets callers write throw
     * rethrow(...) so the compiler sees the path end.
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable th) throws T {
        throw (T) th;
    }
}
