package com.amazonaws.waf.mobilesdk.b;

import android.graphics.Color;
import android.graphics.ImageFormat;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.decoder.runtime.DecodeCursor;

import java.lang.reflect.Method;
import java.util.Map;

import lombok.Generated;

public final class SDKError {
  private static int decodeCounter;
  private static int decodeState = 1;
  private static int callState = 1;
  private static int callCounter;
  private static char[] decodeTable = {};
  private static int decodeKey = 849794055;
  private static boolean decodeFromChars = true;
  private static boolean decodeFromBytes = true;
  private final String value;

  @Generated
  public SDKError(final String value) {
    this.value = value;
  }

  // Decodes an obfuscated string and stores it in result[0].
  private static void decode(int offset, int[] intInput, String charInput, String byteInput, Object[] result) {
    try {
      Object rawBytes = byteInput;
      Integer keyCacheId = 1225328566;
      Integer tableCacheId = 1225358357;
      Integer stepCacheId = 1185503306;
      int counter = decodeCounter + 31;
      int state = counter % 128;
      decodeState = state;
      if (counter % 2 == 0) {
        int unused = 5 / 0;
        if (byteInput != null) {
          state += 71;
          decodeCounter = state % 128;
          rawBytes = byteInput.getBytes("ISO-8859-1");
        }
      } else if (byteInput != null) {
        state += 71;
        decodeCounter = state % 128;
        rawBytes = byteInput.getBytes("ISO-8859-1");
      }
      byte[] bytes = (byte[]) rawBytes;
      char[] chars = charInput != null ? charInput.toCharArray() : null;
      DecodeCursor cursor = new DecodeCursor();
      char[] table = decodeTable;
      Class<Integer> intType = int.class;
      Throwable failure;
      decoding:
      {
        if (table != null) {
          int length = table.length;
          char[] mapped = new char[length];
          for (int index = 0; index < length; index++) {
            char entry = table[index];
            char charValue;
            try {
              Object[] args = {(int) entry};
              Map cache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
              Object method = cache.get(tableCacheId);
              if (method == null) {
                method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(TextUtils.indexOf("", '0', 0) + 1,
                    42 - (ViewConfiguration.getMinimumFlingVelocity() >> 16),
                    (char) (Color.rgb(0, 0, 0) + 16840280))).getMethod("", intType);
                cache.put(tableCacheId, method);
              }
              charValue = (Character) ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break decoding;
            }
            mapped[index] = charValue;
          }
          table = mapped;
        }
        int key = decodeKey;
        int keyValue;
        try {
          Object[] args = {key};
          Map cache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
          Object method = cache.get(keyCacheId);
          if (method == null) {
            method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(ViewConfiguration.getMaximumDrawingCacheSize() >> 24,
                Color.red(0) + 42, (char) (63064 - TextUtils.getOffsetAfter("", 0)))).getMethod("", intType);
            cache.put(keyCacheId, method);
          }
          keyValue = (Integer) ((Method) method).invoke(null, args);
        } catch (Throwable thrown) {
          failure = thrown;
          break decoding;
        }
        if (!decodeFromBytes) {
          if (decodeFromChars) {
            char[] out = new char[cursor.length = chars.length];
            cursor.index = 0;
            while (true) {
              int position = cursor.index;
              int last = cursor.length;
              if (position >= last) {
                result[0] = new String(out);
                return;
              }
              decodeState = (decodeCounter + 39) % 128;
              last--;
              out[position] = (char) (table[chars[last - position] - offset] - keyValue);
              try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                Map cache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
                Object method = cache.get(stepCacheId);
                if (method == null) {
                  int first = 182 - (android.os.Process.myPid() >> 22);
                  long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                  method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(first,
                      50 - (zoomTimeout < 0L ? -1 : zoomTimeout == 0L ? 0 : 1),
                      (char) TextUtils.indexOf("", ""))).getMethod("", Object.class, Object.class);
                  cache.put(stepCacheId, method);
                }
                ((Method) method).invoke(null, args);
              } catch (Throwable thrown) {
                failure = thrown;
                break decoding;
              }
            }
          }
          char[] out = new char[cursor.length = intInput.length];
          cursor.index = 0;
          while (true) {
            int position = cursor.index;
            int last = cursor.length;
            if (position >= last) {
              break;
            }
            last--;
            out[position] = (char) (table[intInput[last - position] - offset] - keyValue);
            position++;
            cursor.index = position;
          }
          result[0] = new String(out);
          return;
        }
        char[] out = new char[cursor.length = bytes.length];
        cursor.index = 0;
        decodeState = (decodeCounter + 9) % 128;
        while (true) {
          int position = cursor.index;
          int last = cursor.length;
          if (position >= last) {
            result[0] = new String(out);
            return;
          }
          int step = decodeState + 117;
          decodeCounter = step % 128;
          if (step % 2 != 0) {
            out[position] = (char) (table[bytes[last << position] >>> offset] / keyValue);
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Map cache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
              Object method = cache.get(stepCacheId);
              if (method == null) {
                method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(181 - ImageFormat.getBitsPerPixel(0),
                    97 - AndroidCharacter.getMirror('0'), (char) (android.os.Process.myTid() >> 22)))
                    .getMethod("", Object.class, Object.class);
                cache.put(stepCacheId, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          } else {
            last--;
            out[position] = (char) (table[bytes[last - position] + offset] - keyValue);
            try {
              Object[] args = new Object[2];
              args[1] = cursor;
              args[0] = cursor;
              Map cache = com.amazonaws.waf.mobilesdk.d.SDKError.WAFConfigurationBuild;
              Object method = cache.get(stepCacheId);
              if (method == null) {
                float complexToFloat = TypedValue.complexToFloat(0);
                double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                method = ((Class) com.amazonaws.waf.mobilesdk.d.SDKError.getValue(182
                    - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                    (degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1) + 49, (char) Color.red(0)))
                    .getMethod("", Object.class, Object.class);
                cache.put(stepCacheId, method);
              }
              ((Method) method).invoke(null, args);
            } catch (Throwable thrown) {
              failure = thrown;
              break;
            }
          }
        }
      }
      Throwable cause = failure.getCause();
      if (cause != null) {
        throw cause;
      }
      throw failure;
    } catch (Throwable error) {
      throw rethrow(error);
    }
  }

  @Override
  @Generated
  public final boolean equals(final Object o) {
    int step = callCounter + 69;
    int state = step % 128;
    callState = state;
    if (step % 2 == 0) {
      throw null;
    }
    if (o == this) {
      state += 73;
      callCounter = state % 128;
      return true;
    }
    if (!(o instanceof SDKError)) {
      state += 5;
      callCounter = state % 128;
      return state % 2 != 0;
    }
    final SDKError other = (SDKError) o;
    final String this$value = this.getValue();
    final String other$value = other.getValue();
    if (this$value == null ? other$value != null : !this$value.equals(other$value)) return false;
    return true;
  }

  @Generated
  public final String getValue() {
    int step = callCounter + 91;
    callState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return this.value;
  }

  @Override
  @Generated
  public final int hashCode() {
    int state = callState;
    int base = 59;
    int step = state + 59;
    callCounter = step % 128;
    String value;
    int valueHash;
    if (step % 2 != 0) {
      value = this.getValue();
      base = 50;
      if (value != null) {
        valueHash = value.hashCode();
        callState = (callCounter + 69) % 128;
      } else {
        callState = (callCounter + 57) % 128;
        valueHash = 43;
      }
    } else {
      value = this.getValue();
      if (value != null) {
        valueHash = value.hashCode();
        callState = (callCounter + 69) % 128;
      } else {
        callState = (callCounter + 57) % 128;
        valueHash = 43;
      }
    }
    return base + valueHash;
  }

  @Override
  @Generated
  public final String toString() {
    StringBuilder builder = new StringBuilder();
    int prefixOffset = KeyEvent.getDeadChar(0, 0) + 127;
    Object[] prefix = new Object[1];
    decode(prefixOffset, null, null,
        "",
        prefix);
    StringBuilder withValue = builder.append(((String) prefix[0]).intern()).append(getValue());
    long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
    int suffixOffset = 126 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
    Object[] suffix = new Object[1];
    decode(suffixOffset, null, null, "", suffix);
    String text = withValue.append(((String) suffix[0]).intern()).toString();
    int step = callCounter + 1;
    callState = step % 128;
    if (step % 2 == 0) {
      throw null;
    }
    return text;
  }

  // Rethrows any throwable without declaring it.
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
