package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.media.AudioTrack;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.category.Categories.Category;
import com.amazonaws.waf.mobilesdk.loader.ClassResolver;
import com.cipher.runtime.CipherState;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Map;

import lombok.Generated;

public class NamedValue {
    private String name;
    private Object value;
    // Counters driving the branch conditions below.
    private static int stateA = 1;
    private static int stateB;
    private static final String placeholder = null;
    private static int flowIndexA = 0;
    private static int flowIndexB = 1;
    private static int[] table;

    public NamedValue(Builder builder, byte marker) {
        this(builder);
    }

    public static void initTable() {
        table = new int[]{1555496697, -1509157780, -1373692384, -1655957905, 659640646, 546855780, -2018406394, -744837017, 1808899131, 1885784619, 1524569655, -5787703, -188975981, 423915514, 1373076844, -2055925375, -1137687253, -1510731410};
    }

    static {
        initTable();
        stateB = (stateA + 95) % 128;
    }

    // Decodes the packed int array into a string of the given length, using round keys derived from the table.
    private static void decode(int[] encoded, int arraySize, Object[] out) {
        CipherState state = new CipherState();
        char[] block = new char[4];
        char[] chars = new char[encoded.length * 2];
        int[] keys = table;
        if (keys != null) {
            int length = keys.length;
            int[] decodedKeys = new int[length];
            int index = 0;
            while (index < length) {
                int branch = flowIndexB + 107;
                flowIndexA = branch % 128;
                if (branch % 2 != 0) {
                    try {
                        Object[] args = {Integer.valueOf(keys[index])};
                        Map cache = ClassResolver.methodCache;
                        Object method = cache.get(47532405);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(288 - (ViewConfiguration.getKeyRepeatDelay() >> 16), 41 - MotionEvent.axisFromString(""), (char) ((ExpandableListView.getPackedPositionForChild(0, 0) < 0L ? -1 : ExpandableListView.getPackedPositionForChild(0, 0) == 0L ? 0 : 1) + 1))).getMethod("b", Integer.TYPE);
                            cache.put(47532405, method);
                        }
                        decodedKeys[index] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw rethrow(t);
                        }
                        throw rethrow(cause);
                    }
                } else {
                    try {
                        Object[] args = {Integer.valueOf(keys[index])};
                        Map cache = ClassResolver.methodCache;
                        Object method = cache.get(47532405);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(

                                    (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1) + 288, 42 - TextUtils.indexOf("", "", 0), (char) (AudioTrack.getMinVolume() > 0.0f ? 1 : AudioTrack.getMinVolume() == 0.0f ? 0 : -1))).getMethod("b", Integer.TYPE);
                            cache.put(47532405, method);
                        }
                        decodedKeys[index] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        index++;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw rethrow(t);
                        }
                        throw rethrow(cause);
                    }
                }
            }
            keys = decodedKeys;
        }
        int keyCount = keys.length;
        int[] roundKeys = new int[keyCount];


        int[] source = table;
        if (source != null) {
            flowIndexB = (flowIndexA + 83) % 128;
            int sourceLength = source.length;
            int[] decodedSource = new int[sourceLength];
            int index = 0;
            while (index < sourceLength) {
                int branch = flowIndexB + 25;
                flowIndexA = branch % 128;
                if (branch % 2 != 0) {
                    try {
                        Object[] args = {Integer.valueOf(source[index])};
                        Map cache = ClassResolver.methodCache;
                        Object method = cache.get(47532405);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(287 - android.os.Process.getGidForName(""), TextUtils.lastIndexOf("", '0') + 43, (char) (CdmaCellLocation.convertQuartSecToDecDegrees(0) > 0.0d ? 1 : CdmaCellLocation.convertQuartSecToDecDegrees(0) == 0.0d ? 0 : -1))).getMethod("b", Integer.TYPE);
                            cache.put(47532405, method);
                        }
                        decodedSource[index] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw rethrow(t);
                        }
                        throw rethrow(cause);
                    }
                } else {
                    try {
                        Object[] args = {Integer.valueOf(source[index])};
                        Map cache = ClassResolver.methodCache;
                        Object method = cache.get(47532405);
                        if (method == null) {
                            method = ((Class) ClassResolver.resolve(289 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), Color.rgb(0, 0, 0) + 16777258, (char) View.resolveSizeAndState(0, 0, 0))).getMethod("b", Integer.TYPE);
                            cache.put(47532405, method);
                        }
                        decodedSource[index] = ((Integer) ((Method) method).invoke(null, args)).intValue();
                        index++;
                    } catch (Throwable t) {
                        Throwable cause = t.getCause();
                        if (cause == null) {
                            throw rethrow(t);
                        }
                        throw rethrow(cause);
                    }
                }
            }
            source = decodedSource;
        }
        System.arraycopy(source, 0, roundKeys, 0, keyCount);
        state.index = 0;

        while (state.index < encoded.length) {
            char high1 = (char) (encoded[state.index] >> 16);
            block[0] = high1;
            char low1 = (char) encoded[state.index];
            block[1] = low1;
            char high2 = (char) (encoded[state.index + 1] >> 16);
            block[2] = high2;
            char low2 = (char) encoded[state.index + 1];
            block[3] = low2;
            state.left = (high1 << 16) + low1;
            state.right = (high2 << 16) + low2;
            CipherState.transformKeys(roundKeys);

            for (int round = 0; round < 16; round++) {

                int mixed = state.left ^= roundKeys[round];
                int roundOutput = CipherState.roundFunction(mixed);

                try {
                    Object[] args = {state, Integer.valueOf(roundOutput), state, state};
                    Map cache = ClassResolver.methodCache;
                    Object method = cache.get(1883731696);
                    if (method == null) {
                        method = ((Class) ClassResolver.resolve(View.MeasureSpec.getSize(0), 43 - (ViewConfiguration.getScrollFriction() > 0.0f ? 1 : ViewConfiguration.getScrollFriction() == 0.0f ? 0 : -1), (char) (63064 - KeyEvent.getDeadChar(0, 0)))).getMethod("g", Object.class, Integer.TYPE, Object.class, Object.class);
                        cache.put(1883731696, method);
                    }
                    int intValue = ((Integer) ((Method) method).invoke(null, args)).intValue();
                    state.left = state.right;
                    state.right = intValue;

                } catch (Throwable t) {
                    Throwable cause = t.getCause();
                    if (cause != null) {
                        throw rethrow(cause);
                    }
                    throw rethrow(t);
                }
            }

            int left = state.left;
            state.left = state.right;
            state.right = left;
            int newRight = left ^ roundKeys[16];
            state.right = newRight;
            int newLeft = state.left ^ roundKeys[17];
            state.left = newLeft;
            char firstChar = (char) (newLeft >>> 16);
            block[0] = firstChar;
            block[1] = (char) state.left;
            block[2] = (char) (state.right >>> 16);
            block[3] = (char) state.right;
            CipherState.transformKeys(roundKeys);
            chars[state.index * 2] = block[0];
            chars[(state.index * 2) + 1] = block[1];
            chars[(state.index * 2) + 2] = block[2];
            chars[(state.index * 2) + 3] = block[3];
            try {
                Object[] args = {state, state};
                Map cache = ClassResolver.methodCache;
                Object method = cache.get(-1351167873);
                if (method == null) {
                    method = ((Class) ClassResolver.resolve(384 + (ViewConfiguration.getGlobalActionKeyTimeout() < 0 ? 1 : ViewConfiguration.getGlobalActionKeyTimeout() == 0 ? 0 : -1), 51 + (ViewConfiguration.getScrollBarFadeDuration() >> 16), (char) (64693 + (ViewConfiguration.getTapTimeout() >> 16)))).getMethod("i", Object.class, Object.class);
                    cache.put(-1351167873, method);
                }
                ((Method) method).invoke(null, args);

            } catch (Throwable t) {
                Throwable cause = t.getCause();
                if (cause == null) {
                    throw rethrow(t);
                }
                throw rethrow(cause);
            }
        }

        out[0] = new String(chars, 0, arraySize);
    }

    public static Builder newBuilder() {
        Builder builder = new Builder();
        stateA = (stateB + 119) % 128;
        return builder;
    }

    @Generated
    public final String getName() {
        String name = this.name;
        stateB = (stateA + 101) % 128;
        return name;
    }

    @Override
    public final String toString() {
        stateB = (stateA + 33) % 128;
        int[] encoded = {658243692, -2125049503, -687733300, -1330454606, 1089769918, 1711686299, -42136821, 1463989409, -2099242685, -1188397133, -1590449080, -1117915732, 921834555, -292712761};
        int fraction = (int) (TypedValue.complexToFraction(0, 0.0f, 0.0f) + 26.0f);
        Object[] out = new Object[1];


        decode(encoded, fraction - 1, out);
        String format = String.format(((String) out[0]).intern(), this.name, this.value.toString());
        int branch = stateB + 27;
        stateA = branch % 128;
        if (branch % 2 == 0) {
            throw null;
        }

        return format;
    }

    @Generated
    public final Object getValue() {
        int branch = stateA + 109;
        stateB = branch % 128;
        if (branch % 2 != 0) {
            throw null;
        }
        return value;
    }

    private NamedValue(Builder builder) {
        this.name = Builder.nameOf(builder);
        if (Builder.typeOf(builder) == Category.PRIMARY) {
            this.value = PresetValues.Values.PRIMARY;
        } else if (Builder.typeOf(builder) == Category.SECONDARY) {
            this.value = PresetValues.Values.SECONDARY;
        } else {
            HashMap hashMap = new HashMap();
            if (Builder.typeOf(builder) == Category.MESSAGE) {
                int[] encoded = {1526105972, 676198019, 1340015989, 87831066};
                int size = View.MeasureSpec.getSize(0) + 7;
                Object[] out = new Object[1];
                decode(encoded, size, out);
                hashMap.put(((String) out[0]).intern(), Builder.messageOf(builder));
            } else {
                int[] encoded = {-996254247, -1860875549, -1519368073, -722170064};
                int maximumFlingVelocity = (int) (5.0f + (ViewConfiguration.getMaximumFlingVelocity() >> 16));
                Object[] out = new Object[1];
                decode(encoded, maximumFlingVelocity, out);
                hashMap.put(((String) out[0]).intern(), com.amazonaws.waf.mobilesdk.format.DetailFormatter.format(Builder.typeOf(builder), Builder.detailOf(builder)));
            }
            this.value = hashMap;
        }
    }

    // Throws the given throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public static final class Builder {
        private String name;
        private String message = "";
        private Category type = Category.MESSAGE;
        private String detail = "";


        public static String messageOf(Builder builder) { return builder.message; }


        public final Builder setDetail(String str) {
            this.detail = str;
            return this;
        }

        public final Builder setMessage(String str) {
            this.message = str == null ? "" : str;
            return this;
        }

        public static Category typeOf(Builder builder) { return builder.type; }

        public final Builder setType(Category type) {
            this.type = type;
            return this;
        }

        public final Builder setName(String str) {
            this.name = str;
            return this;
        }

        public final NamedValue build() { return new NamedValue(this, (byte) 0 ); }

        public static String nameOf(Builder builder) { return builder.name; }

        public static String detailOf(Builder builder) { return builder.detail; }
    }
}
