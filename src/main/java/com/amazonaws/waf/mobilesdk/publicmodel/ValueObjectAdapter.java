/*
 * Converts value objects to and from JSON through Gson. writeValue emits an object with four
 * fields, the first delegated to Gson's adapter for NestedValue. readValue walks an object's
 * members, matches each name against decoded strings and stores the value in the matching field.
 * Field names come from decodeString, which reorders the encoded characters by the bits of a key,
 * then transforms each payload character through a reflectively found method cached in
 * ReflectionCache.methodCache. The static flowIndex counters are shared by all instances and
 * change on every call.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.internal.ReflectionCache;
import com.decoder.state.IndexState;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import reflect.TypeToken;
import stream.JsonReader;
import stream.JsonToken;
import stream.JsonWriter;

public final class ValueObjectAdapter extends TypeAdapter {
    /**
     * Constructor
     *
     * @param g the Gson instance used for the nested value
     */
    public ValueObjectAdapter(Gson g) {
        // The Gson instance is kept for adapter lookups; a null g makes write fail, and makes read
        // fail once a nested value member is reached.
        gson = g;
    }

    private Gson gson;

    private static int flowIndexA;
    private static int flowIndexB = 1;
    private static int flowIndexC = 1;
    private static int flowIndexD;
    /**
     * mask is XORed with a fixed constant to give the bit key for reordering, and it is also
     * passed unchanged as the third argument of each character transform.
     */
    private static long mask = 8106569454131760246L;

    /**
     * Members are written in a fixed order: the nested value, number, kind as its toString text,
     * then text. A null kind fails at toString.
     */
    private void writeValue(JsonWriter jsonWriter, ValueObject wafTokenRules) throws IOException {
        flowIndexC = (flowIndexD + 25) % 128;
        jsonWriter.beginObject();
        int length2 = (1 - TextUtils.getOffsetBefore("", 0));
        Object[] objArr = new Object[1];
        decodeString("", length2, objArr);
        jsonWriter.name(((String) objArr[0]).intern());
        // A new TypeToken is built on each call, and Gson resolves the NestedValue adapter from
        // it.
        TypeAdapter<NestedValue> typeAdapter = gson.getAdapter(new TypeToken<NestedValue>(NestedValue.class));
        typeAdapter.write(jsonWriter, wafTokenRules.nestedValue);
        long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
        int length3 = (-(packedPosition < 0L ? -1 : (packedPosition == 0L ? 0 : 1)));
        Object[] objArr2 = new Object[1];
        decodeString("", length3, objArr2);
        jsonWriter.name(((String) objArr2[0]).intern()).value(wafTokenRules.number);
        int green = (Color.green(0) + 1);
        Object[] objArr3 = new Object[1];
        decodeString("", green, objArr3);
        jsonWriter.name(((String) objArr3[0]).intern()).value(wafTokenRules.kind.toString());
        int length = (1 - (ViewConfiguration.getPressedStateDuration() >> 16));
        Object[] objArr4 = new Object[1];
        decodeString("", length, objArr4);
        jsonWriter.name(((String) objArr4[0]).intern()).value(wafTokenRules.text);
        jsonWriter.endObject();
        flowIndexD = (flowIndexC + 67) % 128;
        if (flowIndexD % 2 != 0) {
            throw null;
        }
    }

    private ValueObject readValue(JsonReader jsonReader) throws IOException {
        ValueObject wafTokenRules = new ValueObject();
        jsonReader.beginObject();
        String nextName = null;
        // nextName keeps the last member name, so each value is matched against the name read just
        // before it.
        while (jsonReader.hasNext()) {
            JsonToken jsonToken = jsonReader.peek();
            if (jsonToken == JsonToken.NAME) {
                nextName = jsonReader.nextName();
                flowIndexC = (flowIndexD + 75) % 128;
            } else if (nextName == null || jsonToken == JsonToken.NULL) {
                // Reached for a value with no name seen yet or a JSON null; such values go to t1
                // rather than being stored, so the field keeps its default.
                jsonReader.t1();
            } else {
                flowIndexD = (flowIndexC + 79) % 128;
                if (flowIndexD % 2 != 0) {
                    throw null;
                }
                int valueFor = -1;
                // The hashCode switch only narrows the candidates. equals against the decoded name
                // then confirms the match, because different strings can share a hash code, and a
                // name that matches no case leaves valueFor at -1.
                switch (nextName.hashCode()) {
                    case 603197846:
                        int keyCode = (KeyEvent.keyCodeFromString("") + 1);
                        Object[] objArr = new Object[1];
                        decodeString("", keyCode, objArr);
                        if (nextName.equals(((String) objArr[0]).intern())) {
                            valueFor = 2;
                            break;
                        }
                        break;
                    case 1402633315:
                        int mode = (View.MeasureSpec.getMode(0) + 1);
                        Object[] objArr2 = new Object[1];
                        decodeString("", mode, objArr2);
                        if (nextName.equals(((String) objArr2[0]).intern())) {
                            flowIndexC = (flowIndexD + 41) % 128;
                            valueFor = 0;
                            break;
                        }
                        break;
                    case 1536908355:
                        int i = (Color.rgb(0, 0, 0) + 16777217);
                        Object[] objArr3 = new Object[1];
                        decodeString("", i, objArr3);
                        // For this name the slot depends on the parity of flowIndexD: 3 stores
                        // text, while 4 matches no case below and the value is skipped.
                        if (nextName.equals(((String) objArr3[0]).intern())) {
                            flowIndexD = (flowIndexC + 111) % 128;
                            if (flowIndexD % 2 != 0) {
                                valueFor = 4;
                                break;
                            } else {
                                valueFor = 3;
                                break;
                            }
                        }
                        break;
                    case 1829500859:
                        int defaultSize = (View.getDefaultSize(0, 0) + 1);
                        Object[] objArr4 = new Object[1];
                        decodeString("", defaultSize, objArr4);
                        if (nextName.equals(((String) objArr4[0]).intern())) {
                            flowIndexD = (flowIndexC + 13) % 128;
                            valueFor = 1;
                            break;
                        }
                        break;
                }
                // valueFor selects the field: 0 reads the nested value through Gson, 1 reads
                // number as an int, 2 maps kind through ValueKind.Companion.fromValue, and 3 reads
                // text. Anything else is skipped, so unknown members do not stop parsing.
                switch (valueFor) {
                    case 0:
                        TypeAdapter<NestedValue> typeAdapter = gson.getAdapter(new TypeToken<NestedValue>(NestedValue.class));
                        wafTokenRules.nestedValue = typeAdapter.read(jsonReader);
                        break;
                    case 1:
                        wafTokenRules.number = jsonReader.nextInt();
                        break;
                    case 2:
                        wafTokenRules.kind = ValueKind.Companion.fromValue(jsonReader.nextString());
                        break;
                    case 3:
                        wafTokenRules.text = jsonReader.nextString();
                        break;
                    default:
                        jsonReader.skipValue();
                        break;
                }
            }
        }
        // The returned object holds only the fields whose members were present and matched.
        jsonReader.endObject();
        return wafTokenRules;
    }

    @Override
    public final Object read(JsonReader jsonReader) throws IOException {
        flowIndexD = (flowIndexC + 27) % 128;
        int parity = flowIndexD % 2;
        Object readValue = readValue(jsonReader);
        if (parity != 0) {
            int trap = 34 / 0;
        }
        flowIndexC = (flowIndexD + 95) % 128;
        if (flowIndexC % 2 == 0) {
            int trap = 62 / 0;
        }
        return readValue;
    }

    @Override
    public final void write(JsonWriter jsonWriter, Object obj) throws IOException {
        flowIndexD = (flowIndexC + 11) % 128;
        // The cast fails with ClassCastException for any object that is not a ValueObject.
        writeValue(jsonWriter, (ValueObject) obj);
        flowIndexD = (flowIndexC + 61) % 128;
        if (flowIndexD % 2 != 0) {
            int trap = 10 / 0;
        }
    }

    // Decodes an encoded string constant into objArr[0]; the per-character transform is resolved reflectively.
    private static void decodeString(String str, int i, Object[] objArr) {
        try {
            // These are the Integer keys of the two cached reflective methods; each method is
            // loaded and cached on first use only.
            Integer commitKey = -744947828;
            Integer decodeKey = 605392062;
            int counter = flowIndexB;
            flowIndexA = (counter + 85) % 128;
            Object source;
            if (str != null) {
                flowIndexA = (counter + 1) % 128;
                source = str.toCharArray();
            } else {
                source = str;
            }
            char[] cArr = (char[]) source;
            IndexState state = new IndexState();
            // The key's bits decide, for each input position, whether that character goes to the
            // four leading slots.
            long key = mask ^ 0xa45b2bf6013a02d5L;
            int length = cArr.length;
            char[] cArr2 = new char[length];
            int tail = 4;
            int head = 0;
            // the first four slots receive the key characters, the rest the payload
            for (int pos = 0; pos < cArr.length; pos++) {
                // Java masks a long shift distance to six bits, so positions 64 and up reuse the
                // key's bits from the start. A character goes to slot head when its key bit equals
                // i and fewer than four slots are filled; otherwise it is appended after them, or
                // placed at head once the payload area is full.
                if ((key >>> pos & 1L) == i && head < 4) {
                    cArr2[head] = cArr[pos];
                } else {
                    if (tail < length) {
                        cArr2[tail] = cArr[pos];
                        tail++;
                        continue;
                    }
                    cArr2[head] = cArr[pos];
                }
                head++;
            }
            // Decoding starts after the four leading slots, which act as a repeating key.
            state.index = 4;
            while (true) {
                int index = state.index;
                if (index >= length) {
                    break;
                }
                flowIndexA = (flowIndexB + 55) % 128;
                // state.offset holds the payload position index - 4; state.index moves only
                // through the commit call below.
                int position = state.offset = index - 4;
                // Each payload character is XORed with the leading slot at index % 4; for index 7
                // that is cArr2[3], and the offset passed is 3.
                long mixed = cArr2[index] ^ cArr2[index % 4];
                long offset = position;
                long currentMask = mask;
                Throwable failure;
                step:
                {
                    Map cache;
                    char decoded;
                    try {
                        Object[] args = new Object[3];
                        args[2] = currentMask;
                        args[1] = offset;
                        args[0] = mixed;
                        cache = ReflectionCache.methodCache;
                        Object method = cache.get(decodeKey);
                        if (method == null) {
                            Class loaded = (Class) ReflectionCache.loadClass(ExpandableListView.getPackedPositionType(0L)
                                    + 288, (ViewConfiguration.getScrollBarSize() >> 8) + 42,
                                    (char) KeyEvent.keyCodeFromString(""));
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = loaded.getMethod("", parameterTypes);
                            cache.put(decodeKey, method);
                        }
                        // The method takes three longs and returns a Character that is written
                        // back in place; a lookup or invoke failure is rethrown after this block,
                        // unwrapped to its cause when there is one.
                        decoded = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        failure = th;
                        break step;
                    }
                    cArr2[index] = decoded;
                    try {
                        Object[] args = new Object[2];
                        args[1] = state;
                        args[0] = state;
                        Object method = cache.get(commitKey);
                        if (method == null) {
                            method = ((Class) ReflectionCache.loadClass((ViewConfiguration.getTapTimeout()
                                    >> 16) + 383, 51 - View.getDefaultSize(0, 0),
                                    (char) (Color.rgb(0, 0, 0) + 16841909))).getMethod("", Object.class, Object.class);
                            cache.put(commitKey, method);
                        }
                        ((Method) method).invoke(null, args);
                        continue;
                    } catch (Throwable th) {
                        failure = th;
                    }
                }
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The result drops the four leading slots: an input of length 10 yields the 6
            // characters at cArr2[4..9].
            String decodedString = new String(cArr2, 4, length - 4);
            flowIndexB = (flowIndexA + 75) % 128;
            if (flowIndexB % 2 == 0) {
                throw null;
            }
            objArr[0] = decodedString;
        } catch (Throwable th) {
            throw sneakyThrow(th);
        }
    }

    /**
     * Rethrows the throwable as is; the RuntimeException return type only lets callers write throw
     * sneakyThrow(th).
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

}
