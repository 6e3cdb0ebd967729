/*
 * Supplies app-level signals (package name, first-launch flag, install id, request id and several
 * fixed values) to the WAF mobile SDK as SignalValue objects. getSignals maps each SignalSet.Key
 * to a method reference, so each signal is computed only when its supplier runs. Preference file
 * names, keys, suffixes and messages are produced at call time by decodeString, which rebuilds
 * text from the static cipherTable and encodedGridWidth set by initDecoder. The install id is
 * shared state kept in SharedPreferences: installId creates it on first use and firstLaunch
 * reports whether it exists yet.
 */
package com.amazonaws.waf.mobilesdk.providers;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.amazonaws.waf.mobilesdk.exceptions.SignalException;
import com.amazonaws.waf.mobilesdk.runtime.DecoderRegistry;
import com.amazonaws.waf.mobilesdk.signals.SignalSet;
import com.amazonaws.waf.mobilesdk.signals.SignalValue;
import com.amazonaws.waf.mobilesdk.token.WAFConfiguration;
import com.strings.cipher.DigraphState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;
import java.util.UUID;

public class AppSignalProvider implements SignalProvider {
    private static int decodeTicks;
    private static int decodeSeed = 1;
    /**
     * Character grid read by decodeString; each call decodes a private copy, and cells are
     * addressed as row * gridWidth + column.
     */
    private static char[] cipherTable;
    /**
     * Encoded form of the grid width; decodeString decodes it on every call before using it for
     * indexing and for the modulo in the same-row shift.
     */
    private static char encodedGridWidth;
    /**
     * flowState, flowSeed, decodeTicks and decodeSeed are stepped with % 128 from non-negative
     * starts, so they stay within 0..127; no returned signal value is computed from them.
     */
    private static int flowState;
    private static int flowSeed;
    /**
     * Used for SharedPreferences access in firstLaunch and installId and for the package name.
     */
    private Context context;
    /**
     * Read only by requestId, to choose the suffix appended to the UUID.
     */
    private WAFConfiguration configuration;

    /**
     * Must run before any decodeString call; the static initializer calls it when the class loads.
     */
    public static void initDecoder() {
        cipherTable = new char[]{};
        encodedGridWidth = '\uf1af';
    }

    static {
        flowSeed = 1;
        initDecoder();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getMaximumDrawingCacheSize();
        int step = flowState + 11;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
    }

    /**
     * Keeps both references without checking them; a null context fails only later, when a
     * preference-based or package-name signal is read.
     */
    public AppSignalProvider(Context context, WAFConfiguration configuration) {
        this.context = context;
        this.configuration = configuration;
    }

    // Reverses a digraph substitution over the cipher table; the decoded text is written to out[0].
    private static void decodeString(byte offset, int length, String encoded, Object[] out) {
        // Every throwable raised inside, checked or not, leaves through sneakyThrow, so callers
        // see the original exception type without a throws clause.
        try {
            // Keys into DecoderRegistry.methodCache; the same charMethodKey serves both the
            // table-character and grid-width decoding, so after the first lookup neither repeats
            // the reflection.
            Integer pairMethodKey = -335850588;
            Integer charMethodKey = 1223898598;
            Object source;
            // A null encoded string leaves input null, so the first read from input below fails
            // and that failure leaves through sneakyThrow.
            if (encoded != null) {
                decodeTicks = (decodeSeed + 117) % 128;
                source = encoded.toCharArray();
            } else {
                source = encoded;
            }
            char[] input = (char[]) source;
            DigraphState state = new DigraphState();
            char[] table = cipherTable;
            Class<Integer> intType = int.class;
            Throwable failure;
            decoding: {
                if (table != null) {
                    int tableLength = table.length;
                    // Decoding into a new array leaves the static cipherTable untouched, so every
                    // call starts again from the same encoded table.
                    char[] decodedTable = new char[tableLength];
                    for (int index = 0; index < tableLength; index++) {
                        char tableChar = table[index];
                        char decodedChar;
                        try {
                            Object[] arguments = {(int) tableChar};
                            Map methods = DecoderRegistry.methodCache;
                            Object method = methods.get(charMethodKey);
                            // On a cache miss the method is resolved once through
                            // DecoderRegistry.loadClass and stored, so later characters and later
                            // calls go straight to invoke.
                            if (method == null) {
                                int alpha = Color.alpha(0);
                                int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 42;
                                float maxVolume = AudioTrack.getMaxVolume();
                                Method lookedUp = ((Class) DecoderRegistry.loadClass(alpha, classLength,
                                        (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 63063)))
                                        .getMethod("", intType);
                                methods.put(charMethodKey, lookedUp);
                                method = lookedUp;
                            }
                            decodedChar = (Character) ((Method) method).invoke(null, arguments);
                        } catch (Throwable e) {
                            // Leaving the labelled block skips all output building and goes to the
                            // rethrow code after it, so out[0] is never set on failure.
                            failure = e;
                            break decoding;
                        }
                        decodedTable[index] = decodedChar;
                    }
                    decodeTicks = (decodeSeed + 17) % 128;
                    table = decodedTable;
                }
                char encodedWidth = AppSignalProvider.encodedGridWidth;
                char gridWidth;
                try {
                    Object[] arguments = {(int) encodedWidth};
                    Map methods = DecoderRegistry.methodCache;
                    Object method = methods.get(charMethodKey);
                    if (method == null) {
                        int classOffset = ViewConfiguration.getPressedStateDuration() >> 16;
                        int classLength = Color.red(0) + 42;
                        float pointLength = PointF.length(0.0F, 0.0F);
                        method = ((Class) DecoderRegistry.loadClass(classOffset, classLength,
                                (char) ((pointLength > 0.0F ? 1 : pointLength == 0.0F ? 0 : -1) + 63064))).getMethod("", intType);
                        methods.put(charMethodKey, method);
                    }
                    gridWidth = (Character) ((Method) method).invoke(null, arguments);
                } catch (Throwable e) {
                    failure = e;
                    break decoding;
                }
                // Output has exactly length characters; input must hold at least length characters
                // or the indexing below throws.
                char[] output = new char[length];
                int pairedLength;
                // An odd trailing character has no partner and is only shifted by offset, e.g.
                // length 5 gives pairedLength 4 and output[4] = input[4] - offset.
                if (length % 2 != 0) {
                    pairedLength = length - 1;
                    output[pairedLength] = (char) (input[pairedLength] - offset);
                } else {
                    pairedLength = length;
                }
                // Pairs are read from state.index and written back at the same positions, so
                // output keeps the order of input.
                if (pairedLength > 1) {
                    state.index = 0;
                    while (true) {
                        int index = state.index;
                        if (index >= pairedLength) {
                            break;
                        }
                        char first = input[index];
                        state.firstChar = first;
                        char second = input[index + 1];
                        state.secondChar = second;
                        // Two equal characters form no usable grid pair; each is shifted by
                        // offset, as for an odd trailing character.
                        if (first == second) {
                            output[index] = (char) (first - offset);
                            index++;
                            output[index] = (char) (second - offset);
                        } else {
                            Map methods;
                            int pairResult;
                            try {
                                // The call receives the shared state in most slots and the grid
                                // width in the rest; the branches below read the row and column
                                // fields of that state after it returns.
                                Object[] arguments = new Object[13];
                                arguments[12] = state;
                                arguments[11] = (int) gridWidth;
                                arguments[10] = state;
                                arguments[9] = state;
                                arguments[8] = (int) gridWidth;
                                arguments[7] = state;
                                arguments[6] = state;
                                arguments[5] = (int) gridWidth;
                                arguments[4] = state;
                                arguments[3] = state;
                                arguments[2] = (int) gridWidth;
                                arguments[1] = state;
                                arguments[0] = state;
                                methods = DecoderRegistry.methodCache;
                                Object method = methods.get(pairMethodKey);
                                if (method == null) {
                                    int classOffset = 181 - MotionEvent.axisFromString("");
                                    int classLength = 49 - Color.argb(0, 0, 0, 0);
                                    long elapsedRealtime = SystemClock.elapsedRealtime();
                                    Class loaded = (Class) DecoderRegistry.loadClass(classOffset, classLength,
                                            (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)));
                                    Class[] parameterTypes = new Class[13];
                                    parameterTypes[0] = Object.class;
                                    parameterTypes[1] = Object.class;
                                    Class<Integer> intParameter = int.class;
                                    parameterTypes[2] = intParameter;
                                    parameterTypes[3] = Object.class;
                                    parameterTypes[4] = Object.class;
                                    parameterTypes[5] = intParameter;
                                    parameterTypes[6] = Object.class;
                                    parameterTypes[7] = Object.class;
                                    parameterTypes[8] = intParameter;
                                    parameterTypes[9] = Object.class;
                                    parameterTypes[10] = Object.class;
                                    parameterTypes[11] = intParameter;
                                    parameterTypes[12] = Object.class;
                                    method = loaded.getMethod("", parameterTypes);
                                    methods.put(pairMethodKey, method);
                                }
                                pairResult = (Integer) ((Method) method).invoke(null, arguments);
                            } catch (Throwable e) {
                                failure = e;
                                break decoding;
                            }
                            int secondColumn = state.secondColumn;
                            // A result equal to the second column selects the same-column case:
                            // the first index comes from another reflected method and the second
                            // is computed directly from state.
                            if (pairResult == secondColumn) {
                                int firstIndex;
                                try {
                                    Object[] arguments = new Object[11];
                                    arguments[10] = state;
                                    arguments[9] = (int) gridWidth;
                                    arguments[8] = state;
                                    arguments[7] = (int) gridWidth;
                                    arguments[6] = (int) gridWidth;
                                    arguments[5] = state;
                                    arguments[4] = state;
                                    arguments[3] = (int) gridWidth;
                                    arguments[2] = (int) gridWidth;
                                    arguments[1] = state;
                                    arguments[0] = state;
                                    Object method = methods.get(-2019265888);
                                    if (method == null) {
                                        Class loaded = (Class) DecoderRegistry.loadClass(TextUtils.getOffsetBefore("",
                                                0), Gravity.getAbsoluteGravity(0, 0) + 42,
                                                (char) (63064 - Color.blue(0)));
                                        Class[] parameterTypes = new Class[11];
                                        parameterTypes[0] = Object.class;
                                        parameterTypes[1] = Object.class;
                                        Class<Integer> intParameter = int.class;
                                        parameterTypes[2] = intParameter;
                                        parameterTypes[3] = intParameter;
                                        parameterTypes[4] = Object.class;
                                        parameterTypes[5] = Object.class;
                                        parameterTypes[6] = intParameter;
                                        parameterTypes[7] = intParameter;
                                        parameterTypes[8] = Object.class;
                                        parameterTypes[9] = intParameter;
                                        parameterTypes[10] = Object.class;
                                        method = loaded.getMethod("", parameterTypes);
                                        methods.put(-2019265888, method);
                                    }
                                    firstIndex = (Integer) ((Method) method).invoke(null, arguments);
                                } catch (Throwable e) {
                                    failure = e;
                                    break decoding;
                                }
                                // For example, with gridWidth 5, secondRow 2 and secondColumn 3
                                // the second character is table[2 * 5 + 3] = table[13].
                                int secondIndex = state.secondRow * gridWidth + state.secondColumn;
                                int position = state.index;
                                output[position] = table[firstIndex];
                                output[position + 1] = table[secondIndex];
                                decodeTicks = (decodeSeed + 19) % 128;
                            } else {
                                int firstRow = state.firstRow;
                                int secondRow = state.secondRow;
                                if (firstRow == secondRow) {
                                    // Same row: both columns shift one place to the left.
                                    int firstColumn = state.firstColumn = (state.firstColumn + gridWidth - 1) % gridWidth;
                                    int shiftedColumn = state.secondColumn = (secondColumn + gridWidth - 1) % gridWidth;
                                    int position = state.index;
                                    // The shifted columns are also written back into state; e.g.
                                    // with gridWidth 5, column 0 wraps to (0 + 5 - 1) % 5 = 4
                                    // instead of going negative.
                                    output[position] = table[firstRow * gridWidth + firstColumn];
                                    output[position + 1] = table[secondRow * gridWidth + shiftedColumn];
                                } else {
                                    // Rectangle: the columns of the two characters are swapped.
                                    int secondIndex = secondRow * gridWidth + state.firstColumn;
                                    int position = state.index;
                                    // For example, gridWidth 5, firstRow 1, firstColumn 2,
                                    // secondRow 3, secondColumn 4 gives table[1 * 5 + 4] =
                                    // table[9] then table[3 * 5 + 2] = table[17].
                                    output[position] = table[firstRow * gridWidth + secondColumn];
                                    output[position + 1] = table[secondIndex];
                                }
                            }
                        }
                        // Advances past both characters of the pair, including the equal-character
                        // case, which moved its local index but not state.index.
                        state.index += 2;
                    }
                }
                // The XOR runs over every position, including the odd trailing character and equal
                // pairs, as the last step before the String is built.
                for (int index = 0; index < length; index++) {
                    decodeTicks = (decodeSeed + 27) % 128;
                    output[index] ^= 0x359a;
                }
                // The result is returned through out[0] rather than a return value; callers pass a
                // one-element array and cast its element to String.
                out[0] = new String(output);
                return;
            }
            // Failures from Method.invoke arrive wrapped, so the underlying cause is thrown when
            // present and the wrapper itself only when there is none.
            Throwable cause = failure.getCause();
            if (cause != null) {
                throw cause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * targetSdk, debuggable, buildNumber, appVersion, installerPackage and appName build their
     * SignalValue from a literal; none reads the context or configuration.
     */
    public SignalValue targetSdk() {
        SignalValue value = new SignalValue("");
        flowState = (flowSeed + 103) % 128;
        return value;
    }

    public SignalValue debuggable() {
        SignalValue value = new SignalValue("");
        int step = flowSeed + 65;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    public SignalValue buildNumber() {
        SignalValue value = new SignalValue("");
        int step = flowSeed + 69;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return value;
    }

    public SignalValue appVersion() {
        SignalValue value = new SignalValue("");
        flowState = (flowSeed + 89) % 128;
        return value;
    }

    public SignalValue installerPackage() {
        SignalValue value = new SignalValue("");
        flowState = (flowSeed + 31) % 128;
        return value;
    }

    public SignalValue appName() {
        SignalValue value = new SignalValue("");
        flowState = (flowSeed + 77) % 128;
        return value;
    }

    // "true" while the install id has not been stored yet.
    public SignalValue firstLaunch() {
        // Opens the same decoded preference file that installId uses; mode 0 is
        // Context.MODE_PRIVATE.
        Context context = this.context;
        byte nameOffset = (byte) (Color.red(0) + 31);
        int nameLength = (ViewConfiguration.getMaximumDrawingCacheSize() >> 24) + 47;
        Object[] nameOut = new Object[1];
        decodeString(nameOffset, nameLength, "", nameOut);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) nameOut[0]).intern(), 0);
        byte keyOffset = (byte) (30 - TextUtils.indexOf("", "", 0));
        int keyLength = 13 - (ViewConfiguration.getPressedStateDuration() >> 16);
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, "", keyOut);
        // The result is the negation of contains: an absent key yields "true" and a present one
        // "false".
        String firstLaunch = Boolean.toString(!sharedPreferences.contains(((String) keyOut[0]).intern()));
        return new SignalValue(firstLaunch);
    }

    // Returns the stored install id, creating it on first use.
    public SignalValue installId() {
        // File name and key are decoded afresh on every call, so each call pays for decoding
        // before any preference access.
        Context context = this.context;
        long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
        byte nameOffset = (byte) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 30);
        int nameLength = 47 - (ViewConfiguration.getLongPressTimeout() >> 16);
        Object[] nameOut = new Object[1];
        decodeString(nameOffset, nameLength, "", nameOut);
        SharedPreferences sharedPreferences = context.getSharedPreferences(((String) nameOut[0]).intern(), 0);
        byte keyOffset = (byte) (View.combineMeasuredStates(0, 0) + 30);
        int keyLength = 13 - TextUtils.getTrimmedLength("");
        Object[] keyOut = new Object[1];
        decodeString(keyOffset, keyLength, "", keyOut);
        // Only when the key is absent is a new random UUID stored; apply writes to disk
        // asynchronously but updates the in-memory preferences at once, so the read below can see
        // it.
        if (!sharedPreferences.contains(((String) keyOut[0]).intern())) {
            flowState = (flowSeed + 43) % 128;
            SharedPreferences.Editor editor = sharedPreferences.edit();
            long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
            byte writeKeyOffset = (byte) ((currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1) + 29);
            int writeKeyLength = 12 - MotionEvent.axisFromString("");
            Object[] writeKeyOut = new Object[1];
            decodeString(writeKeyOffset, writeKeyLength, "", writeKeyOut);
            editor.putString(((String) writeKeyOut[0]).intern(), UUID.randomUUID().toString()).apply();
            flowSeed = (flowState + 71) % 128;
        }
        byte readKeyOffset = (byte) (30 - TextUtils.indexOf("", "", 0));
        int readKeyLength = Color.green(0) + 13;
        Object[] readKeyOut = new Object[1];
        decodeString(readKeyOffset, readKeyLength, "", readKeyOut);
        // A null from this read, for example when the write and read keys decode differently, ends
        // in a SignalException rather than a missing signal.
        String string = sharedPreferences.getString(((String) readKeyOut[0]).intern(), null);
        if (string != null) {
            return new SignalValue(string);
        }
        // Reached only when no id could be read; the exception message is decoded just like the
        // keys.
        byte messageOffset = (byte) (106 - (ViewConfiguration.getFadingEdgeLength() >> 16));
        int messageLength = 54 - (ViewConfiguration.getScrollBarFadeDuration() >> 16);
        Object[] messageOut = new Object[1];
        decodeString(messageOffset, messageLength, "", messageOut);
        String message = ((String) messageOut[0]).intern();
        throw new SignalException(message);
    }

    public SignalValue requestId() {
        // Each call yields a fresh random UUID, so request ids differ between calls while the
        // install id stays fixed.
        StringBuilder sb = new StringBuilder();
        sb.append(UUID.randomUUID().toString());
        String intern;
        // The decoded suffix appended to the UUID depends on whether background refresh is enabled
        // in the configuration.
        if (this.configuration.isBackgroundRefreshEnabled()) {
            flowState = (flowSeed + 25) % 128;
            byte suffixOffset = (byte) (35 - View.resolveSize(0, 0));
            int suffixLength = 2 - (ViewConfiguration.getScrollDefaultDelay() >> 16);
            Object[] suffixOut = new Object[1];
            decodeString(suffixOffset, suffixLength, "", suffixOut);
            intern = ((String) suffixOut[0]).intern();
        } else {
            byte suffixOffset = (byte) (63 - (ViewConfiguration.getTapTimeout() >> 16));
            int suffixLength = (ViewConfiguration.getTouchSlop() >> 8) + 2;
            Object[] suffixOut = new Object[1];
            decodeString(suffixOffset, suffixLength, "", suffixOut);
            intern = ((String) suffixOut[0]).intern();
        }
        sb.append(intern);
        String requestId = sb.toString();
        SignalValue value = new SignalValue(requestId);
        flowState = (flowSeed + 89) % 128;
        return value;
    }

    public SignalValue packageName() {
        // The only fixed-value signal taken from the running app itself, via
        // Context.getPackageName.
        SignalValue value = new SignalValue(this.context.getPackageName());
        int step = flowState + 87;
        flowSeed = step % 128;
        if (step % 2 == 0) {
            int ignored = 75 / 0;
        }
        return value;
    }

    @Override
    public final Map<SignalSet.Key, SignalSupplier<SignalValue>> getSignals() {
        // Ten keys each map to a method reference; nothing is computed here, so an exception such
        // as installId's SignalException surfaces only when that supplier is invoked.
        HashMap<SignalSet.Key, SignalSupplier<SignalValue>> map = new HashMap<>();
        map.put(SignalSet.Key.APP_NAME, this::appName);
        map.put(SignalSet.Key.APP_VERSION, this::appVersion);
        map.put(SignalSet.Key.PACKAGE_NAME, this::packageName);
        map.put(SignalSet.Key.BUILD_NUMBER, this::buildNumber);
        map.put(SignalSet.Key.INSTALLER_PACKAGE, this::installerPackage);
        map.put(SignalSet.Key.TARGET_SDK, this::targetSdk);
        map.put(SignalSet.Key.DEBUGGABLE, this::debuggable);
        map.put(SignalSet.Key.FIRST_LAUNCH, this::firstLaunch);
        map.put(SignalSet.Key.INSTALL_ID, this::installId);
        map.put(SignalSet.Key.REQUEST_ID, this::requestId);
        int step = flowSeed + 59;
        flowState = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
        return map;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because of erasure the cast to T is unchecked and never fails, so checked exceptions
        // pass through; the RuntimeException return type lets callers write throw sneakyThrow(e)
        // to end a path.
        throw (T) thrown;
    }
}
