/*
 * Converts a WAFConfiguration to and from a token stream by overriding the base class's read and
 * write. readConfiguration walks one object's name/value pairs. It matches each name first by hash
 * code and then against a string rebuilt by decode, and fills kind, mode and value.
 * writeConfiguration emits those three fields under names rebuilt the same way. decode looks up
 * its helper methods by reflection through DynamicLoader and keeps them in the shared
 * DynamicLoader.methodCache. The static counters flowCounter and flowSeed are rewritten by every
 * read and write, and the parity of their sums decides whether a call returns normally.
 */
package com.amazonaws.waf.mobilesdk.publicmodel;

import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.amazonaws.waf.mobilesdk.loader.DynamicLoader;
import com.decoder.state.DecoderState;
import com.google.gson.z_2;

import java.io.IOException;
import java.lang.reflect.Method;
import java.util.Map;

import sm.a_2;
import sm.b_2;
import sm.c_2;

public final class WafConfigurationAdapter extends z_2 {
   /**
    * decodeStep and decodeParity feed each other modulo 128 inside decode, and the parity of
    * decodeStep + 123 picks which start-index formula is used.
    */
   private static int decodeStep;
   private static int decodeParity = 1;
   private static short[] encodedShorts;
   // Opaque control-flow counters shared by read and write.
   private static int flowCounter = 1;
   private static int flowSeed;
   /**
    * indexSeed, lengthSeed and appendSeed are passed as second arguments to the reflected helpers,
    * and XORed with the long constant in the index and length formulas.
    */
   private static int indexSeed = -1865204462;
   private static int lengthSeed = 1317552871;
   private static int appendSeed = -802215163;
   /**
    * Source table for decode: it is converted byte by byte through the reflected "l" helper,
    * indexed to get a length, and read backwards to produce characters.
    */
   private static byte[] encodedBytes = {94, -86, 85, -38, 35, 33, -63, 115, -125, -127, -96, -96, -96};

   // Decodes an obfuscated string into out[0]; helper methods are resolved reflectively and cached.
   private static void decode(int index, int seed, short shift, int lengthKey, byte mask, Object[] out) {
      try {
         // Integer keys into DynamicLoader.methodCache; each helper is loaded once and reused
         // across all decode calls.
         Integer appendMethodKey = 2062258109;
         Integer byteMethodKey = 47830315;
         Integer mixMethodKey = -1827676692;
         // Carries index, position, current and previous character between the append helper and
         // the loop below.
         DecoderState state = new DecoderState();
         StringBuilder builder = new StringBuilder();
         int lengthSeedValue = lengthSeed;
         Throwable failure;
         // Any failure inside this block breaks out with the throwable in failure instead of
         // returning, so one rethrow path handles every reflective step.
         invocation: {
            Object[] mixArgs;
            Map methodCache;
            Object mixMethod;
            try {
               mixArgs = new Object[2];
               mixArgs[1] = lengthSeedValue;
               mixArgs[0] = lengthKey;
               methodCache = DynamicLoader.methodCache;
               mixMethod = methodCache.get(mixMethodKey);
            } catch (Throwable thrown) {
               failure = thrown;
               break invocation;
            }
            Class<Integer> intType = int.class;
            int length;
            try {
               // Lazy lookup: the method comes from a class returned by DynamicLoader.loadClass.
               // The char argument's comparison yields 1 for any thread time above -1.
               if (mixMethod == null) {
                  int classIndex = Color.argb(0, 0, 0, 0);
                  int classLength = (ViewConfiguration.getPressedStateDuration() >> 16) + 42;
                  long threadTime = SystemClock.currentThreadTimeMillis();
                  mixMethod = ((Class) DynamicLoader.loadClass(classIndex, classLength,
                        (char) ((threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1)
                        + 63063))).getMethod("n", intType, intType);
                  methodCache.put(mixMethodKey, mixMethod);
               }
               // Method.invoke with a null receiver, so "n" must be static; the result is the
               // length, or -1 when it must be computed from the table.
               length = (Integer) ((Method) mixMethod).invoke(null, mixArgs);
            } catch (Throwable thrown) {
               failure = thrown;
               break invocation;
            }
            int lengthUnresolved;
            if (length == -1) {
               lengthUnresolved = 1;
            } else {
               lengthUnresolved = 0;
            }
            if (lengthUnresolved != 0) {
               // Runs only when the helper returned -1; a null table falls through to the
               // short-array formula.
               byte[] bytes = encodedBytes;
               if (bytes != null) {
                  decodeStep = (decodeParity + 25) % 128;
                  int count = bytes.length;
                  byte[] converted = new byte[count];
                  // Each byte goes through the reflected "l" helper, so converted has the same
                  // length as the table.
                  for (int i = 0; i < count; i++) {
                     decodeStep = (decodeParity + 79) % 128;
                     byte raw = bytes[i];
                     byte convertedByte;
                     try {
                        Object[] byteArgs = {(int) raw};
                        Map byteCache = DynamicLoader.methodCache;
                        Object byteMethod = byteCache.get(byteMethodKey);
                        if (byteMethod == null) {
                           int classIndex = 288 - (KeyEvent.getMaxKeyCode() >> 16);
                           int classLength = TextUtils.indexOf("", '0') + 43;
                           long threadTime = SystemClock.currentThreadTimeMillis();
                           byteMethod = ((Class) DynamicLoader.loadClass(classIndex, classLength,
                                 (char) ((threadTime < -1L ? -1
                                 : threadTime == -1L ? 0 : 1) - 1))).getMethod("l", intType);
                           byteCache.put(byteMethodKey, byteMethod);
                        }
                        convertedByte = (Byte) ((Method) byteMethod).invoke(null, byteArgs);
                     } catch (Throwable thrown) {
                        failure = thrown;
                        break invocation;
                     }
                     converted[i] = convertedByte;
                  }
                  bytes = converted;
               }
               if (bytes != null) {
                  byte[] table = encodedBytes;
                  int indexSeedValue = indexSeed;
                  int tableIndex;
                  try {
                     Object[] indexArgs = new Object[2];
                     indexArgs[1] = indexSeedValue;
                     indexArgs[0] = index;
                     Map indexCache = DynamicLoader.methodCache;
                     // Uses the same cache key as the length lookup, so whichever of the two
                     // resolves "n" first is reused by the other.
                     Object indexMethod = indexCache.get(mixMethodKey);
                     if (indexMethod == null) {
                        int classIndex = ViewConfiguration.getScrollBarSize() >> 8;
                        long realtimeNanos = SystemClock.elapsedRealtimeNanos();
                        indexMethod = ((Class) DynamicLoader.loadClass(classIndex,
                              (realtimeNanos < 0L ? -1 : realtimeNanos == 0L ? 0 : 1) + 41,
                              (char) (63064 - (ViewConfiguration.getDoubleTapTimeout() >> 16))))
                              .getMethod("n", intType, intType);
                        indexCache.put(mixMethodKey, indexMethod);
                     }
                     tableIndex = (Integer) ((Method) indexMethod).invoke(null, indexArgs);
                  } catch (Throwable thrown) {
                     failure = thrown;
                     break invocation;
                  }
                  // The casts narrow the sum to a byte, so length lies in -128..127; zero or below
                  // skips the loop and yields an empty string.
                  length = (byte) ((byte) (int) (table[tableIndex] ^ 0x675cb6584e8842a0L)
                        + (int) (lengthSeed ^ 0x675cb6584e8842a0L));
               } else {
                  length = (short) ((short) (int) (encodedShorts[index
                        + (int) (indexSeed ^ 0x675cb6584e8842a0L)] ^ 0x675cb6584e8842a0L)
                        + (int) (lengthSeed ^ 0x675cb6584e8842a0L));
               }
            }
            // length counts characters; the first comes from the append helper and the loop adds
            // length - 1 more.
            if (length > 0) {
               int step = decodeStep + 123;
               decodeParity = step % 128;
               int start;
               int extra;
               // The parity of step chooses between two start formulas, and extra adds 1 whenever
               // the length came from the table path.
               if (step % 2 == 0) {
                  start = (index / length << 5) / (int) (indexSeed * 7448028374154887840L);
                  if (lengthUnresolved == 0) {
                     extra = 0;
                  } else {
                     extra = 1;
                  }
               } else {
                  start = index + length - 2 + (int) (indexSeed ^ 0x675cb6584e8842a0L);
                  if (lengthUnresolved == 0) {
                     extra = 0;
                  } else {
                     extra = 1;
                  }
               }
               state.index = start + extra;
               int appendSeedValue = appendSeed;
               Object appended;
               try {
                  Object[] appendArgs = new Object[4];
                  appendArgs[3] = builder;
                  appendArgs[2] = appendSeedValue;
                  appendArgs[1] = seed;
                  appendArgs[0] = state;
                  Map appendCache = DynamicLoader.methodCache;
                  Object appendMethod = appendCache.get(appendMethodKey);
                  if (appendMethod == null) {
                     long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                     appendMethod = ((Class) DynamicLoader.loadClass((actionKeyTimeout < 0L
                           ? -1 : actionKeyTimeout == 0L ? 0 : 1) + 287,
                           Gravity.getAbsoluteGravity(0, 0) + 42, (char) KeyEvent.getDeadChar(0, 0)))
                           .getMethod("o", Object.class, intType, intType, Object.class);
                     appendCache.put(appendMethodKey, appendMethod);
                  }
                  // Invoked with (state, seed, appendSeed, builder); its return value is cast to
                  // StringBuilder and receives state.current, so the helper must set that field.
                  appended = ((Method) appendMethod).invoke(null, appendArgs);
               } catch (Throwable thrown) {
                  failure = thrown;
                  break invocation;
               }
               ((StringBuilder) appended).append(state.current);
               // Each following character is built as an offset from the previous one, so previous
               // must be seeded before the loop.
               state.previous = state.current;
               byte[] bytes = encodedBytes;
               if (bytes != null) {
                  int count = bytes.length;
                  byte[] xored = new byte[count];
                  for (int i = 0; i < count; i++) {
                     xored[i] = (byte) (int) (bytes[i] ^ 0x675cb6584e8842a0L);
                  }
                  bytes = xored;
               }
               int position;
               int useBytes;
               // position starts at 1 because the first character is already appended.
               if (bytes != null) {
                  position = 1;
                  useBytes = 1;
               } else {
                  position = 1;
                  useBytes = 0;
               }
               while (true) {
                  state.position = position;
                  if (state.position >= length) {
                     break;
                  }
                  if (useBytes != 0) {
                     // state.index is decremented on each read, so the table is consumed
                     // backwards. Example: previous 97, value 3, shift 0 and mask 0 give character
                     // 100.
                     byte value = (byte) (int) (encodedBytes[state.index--] ^ 0x675cb6584e8842a0L);
                     state.current = (char) (state.previous + ((byte) (value + shift) ^ mask));
                  } else {
                     short value = (short) (int) (encodedShorts[state.index--] ^ 0x675cb6584e8842a0L);
                     state.current = (char) (state.previous + ((short) (value + shift) ^ mask));
                  }
                  builder.append(state.current);
                  state.previous = state.current;
                  position = state.position + 1;
               }
            }
            // The caller reads the result from out[0]; a non-positive length leaves it empty.
            out[0] = builder.toString();
            return;
         }
         // Method.invoke wraps a helper's exception in InvocationTargetException, so the cause is
         // rethrown when present to surface the real error.
         Throwable cause = failure.getCause();
         if (cause != null) {
            throw cause;
         }
         throw failure;
      } catch (Throwable thrown) {
         // Rethrows checked throwables unchanged without declaring them.
         throw sneakyThrow(thrown);
      }
   }

   /**
    * Builds a fresh configuration; fields whose names never appear keep their defaults.
    */
   private static WAFConfiguration readConfiguration(a_2 reader) throws IOException {
      WAFConfiguration configuration = new WAFConfiguration();
      // Called before the loop, with f() after it, so the pairs are read between these two reader
      // calls.
      reader.b();
      flowCounter = (flowSeed + 5) % 128;
      // The last name seen is kept across iterations and is not reset after a value is consumed.
      String name = null;
      while (reader.hasNext()) {
         flowCounter = (flowSeed + 63) % 128;
         b_2 token = reader.y();
         // A NAME token only records the key; the value is handled on the next iteration.
         if (token == b_2.NAME) {
            name = reader.z();
            continue;
         }
         // A null value, or a value with no preceding name, goes to t1() and leaves the
         // configuration unchanged.
         if (name != null && token != b_2.NULL) {
            // The hash code only narrows the candidate. equals against the decoded string confirms
            // it, since different strings can share a hash. A mismatch falls to reader.t().
            switch (name.hashCode()) {
               case 3373707: {
                  long uptimeMillis = SystemClock.uptimeMillis();
                  int index = (uptimeMillis < 0L ? -1 : uptimeMillis == 0L ? 0 : 1) + 564428877;
                  int seed = Drawable.resolveOpacity(0, 0) + 1633195721;
                  short shift = (short) (-16777216 - Color.rgb(0, 0, 0));
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  int lengthKey = (actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1) - 68;
                  byte mask = (byte) ((ViewConfiguration.getTouchSlop() >> 8) + 6);
                  Object[] out = new Object[1];
                  decode(index, seed, shift, lengthKey, mask, out);
                  if (name.equals(((String) out[0]).intern())) {
                     // Parsed with Kind.fromString from the reader's F() result; mode below uses
                     // Mode.fromString the same way.
                     configuration.kind = ModelTypes.Kind.fromString(reader.F());
                     continue;
                  }
                  break;
               }
               case 3594628: {
                  long elapsedRealtime = SystemClock.elapsedRealtime();
                  int index = (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 564428884;
                  long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                  int seed = (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1) + 1633195729;
                  long actionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                  short shift = (short) ((actionKeyTimeout < 0L ? -1 : actionKeyTimeout == 0L ? 0 : 1)
                        - 1);
                  int lengthKey = TextUtils.indexOf("", '0', 0, 0) - 66;
                  byte mask = (byte) (-40 - TextUtils.getOffsetBefore("", 0));
                  Object[] out = new Object[1];
                  decode(index, seed, shift, lengthKey, mask, out);
                  if (name.equals(((String) out[0]).intern())) {
                     configuration.mode = ModelTypes.Mode.fromString(reader.F());
                     flowCounter = (flowSeed + 71) % 128;
                     continue;
                  }
                  break;
               }
               case 111972721: {
                  int index = 564428881 - View.MeasureSpec.getSize(0);
                  int seed = 1633195728 - TextUtils.indexOf("", '0');
                  short shift = (short) (ViewConfiguration.getMinimumFlingVelocity() >> 16);
                  int lengthKey = TextUtils.indexOf("", '0') - 65;
                  byte mask = (byte) ((ViewConfiguration.getScrollDefaultDelay() >> 16) - 118);
                  Object[] out = new Object[1];
                  decode(index, seed, shift, lengthKey, mask, out);
                  if (name.equals(((String) out[0]).intern())) {
                     flowCounter = (flowSeed + 41) % 128;
                     // value is read as a double, matching w(double) in writeConfiguration.
                     configuration.value = reader.nextDouble();
                     continue;
                  }
                  break;
               }
               default:
                  break;
            }
            // Names with no matching case land here and get t() instead of an assignment.
            reader.t();
            continue;
         }
         reader.t1();
      }
      reader.f();
      return configuration;
   }

   @Override
   public final Object read(a_2 reader) throws IOException {
      flowCounter = (flowSeed + 87) % 128;
      WAFConfiguration configuration = readConfiguration(reader);
      // Example: an empty object with flowSeed 0 leaves flowCounter 5, so next is 64, flowSeed
      // becomes 64 and the even sum returns the result.
      int next = flowCounter + 59;
      flowSeed = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
      return configuration;
   }

   @Override
   public final void write(c_2 writer, Object value) throws IOException {
      // parity is taken before writeConfiguration changes flowSeed. Example: flowSeed 0 gives next
      // 11 and parity 1; writeConfiguration then moves flowSeed to 2, so flowCounter ends at 65.
      int next = flowSeed + 11;
      flowCounter = next % 128;
      int parity = next % 2;
      // The cast requires value to be a WAFConfiguration, or ClassCastException is thrown.
      writeConfiguration(writer, (WAFConfiguration) value);
      if (parity == 0) {
         throw null;
      }
      flowCounter = (flowSeed + 63) % 128;
   }

   /**
    * kind and mode must be non-null because toString is called on them.
    */
   private static void writeConfiguration(c_2 writer, WAFConfiguration configuration) throws IOException {
      flowCounter = (flowSeed + 85) % 128;
      // c() opens the output and f() at the end closes it. The three pairs are written between
      // them in the order kind, value, mode.
      writer.c();
      int kindIndex = 564428878 - Color.blue(0);
      int kindSeed = View.getDefaultSize(0, 0) + 1633195721;
      float scrollFriction = ViewConfiguration.getScrollFriction();
      short kindShift = (short) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1));
      int kindLength = Color.alpha(0) - 67;
      byte kindMask = (byte) (6 - Color.green(0));
      Object[] kindName = new Object[1];
      decode(kindIndex, kindSeed, kindShift, kindLength, kindMask, kindName);
      // Each name is decoded right before use and paired with the matching field, so reordering a
      // block only changes output order.
      writer.g(((String) kindName[0]).intern()).E(configuration.kind.toString());
      int valueIndex = 564428929 - AndroidCharacter.getMirror('0');
      int valueSeed = 1633195729 + TextUtils.indexOf("", "", 0, 0);
      short valueShift = (short) (-1 - TextUtils.lastIndexOf("", '0', 0, 0));
      int valueLength = View.resolveSize(0, 0) - 66;
      byte valueMask = (byte) (-118 - TextUtils.indexOf("", "", 0, 0));
      Object[] valueName = new Object[1];
      decode(valueIndex, valueSeed, valueShift, valueLength, valueMask, valueName);
      // value goes through w() as a number rather than E() like the two enum fields.
      writer.g(((String) valueName[0]).intern()).w(configuration.value);
      long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
      int modeIndex = 564428885 - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1);
      int modeSeed = 1633195728 - (ViewConfiguration.getFadingEdgeLength() >> 16);
      short modeShift = (short) (MotionEvent.axisFromString("") + 1);
      long threadTime = SystemClock.currentThreadTimeMillis();
      int modeLength = (threadTime < -1L ? -1 : threadTime == -1L ? 0 : 1) - 68;
      byte modeMask = (byte) (-40 - (ViewConfiguration.getPressedStateDuration() >> 16));
      Object[] modeName = new Object[1];
      decode(modeIndex, modeSeed, modeShift, modeLength, modeMask, modeName);
      writer.g(((String) modeName[0]).intern()).E(configuration.mode.toString());
      writer.f();
      // Example: flowSeed 0 sets flowCounter to 85, so next is 130, flowSeed becomes 2 and the
      // even sum returns normally.
      int next = flowCounter + 45;
      flowSeed = next % 128;
      if (next % 2 != 0) {
         throw null;
      }
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The unchecked cast compiles because T is inferred; at run time the original throwable
      // propagates unchanged.
      throw (T) thrown;
   }

   public WafConfigurationAdapter() {
   }
}
