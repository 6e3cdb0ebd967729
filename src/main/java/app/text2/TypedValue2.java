package app.text2;

import builders.StringBuilderFactory;

import app.cache.util.StringConcat;

import runtime.StringBuilders;

/** A labelled value of one of several types, printed as {@code label:value}. */
public final class TypedValue2 {
  /** A {@link #type} identifier, denoting an int. */
  public static final int INT = 900;

  /** A {@link #type} identifier, denoting a float. */
  public static final int FLOAT = 901;

  /** A {@link #type} identifier, denoting a color printed as {@code #AARRGGBB}. */
  public static final int COLOR = 902;

  /** A {@link #type} identifier. */
  public static final int RESOURCE = 903;

  /**
   * Printed before the colon in every case of toString.
   */
  public String label;

  /** The type of this value, which selects what {@link #toString} prints after the label. */
  public int type;

  /** The value as an int, printed when {@link #type} is {@link #INT} or {@link #COLOR}. */
  public int intValue;

  /** The value as a float, printed when {@link #type} is {@link #FLOAT}. */
  public float floatValue;

  /** Format {@code argb} value as {@code #AARRGGBB}. */
  public static String formatArgb(final int argb) {
    // Left-pads the hex digits to at least eight characters so the last eight are always taken;
    // for example 0xFF00 gives "0000ff00" and 0x80FF0000 gives "80ff0000".
    final var s = "00000000".concat(Integer.toHexString(argb));
    return '#' + s.substring(s.length() - 8);
  }

  /** Returns the label, a colon and the value selected by {@link #type}. */
  @Override
  public final String toString() {
    final var s = StringBuilders.appendAndBuild(new StringBuilder(), label, ':');

    switch (type) {
      case TypedValue2.INT:
        return StringBuilderFactory.of(s).append(intValue).toString();
      case TypedValue2.FLOAT:
        return StringBuilderFactory.of(s).append(floatValue).toString();
      case TypedValue2.COLOR:
        return StringBuilderFactory.of(s).append(formatArgb(intValue)).toString();
      case TypedValue2.RESOURCE:
        // A RESOURCE value prints nothing of its fields after the colon.
        return StringConcat.concat(s, null);
      default:
        // Any type outside the four identifiers prints "????" after the colon.
        return StringConcat.concat(s, "????");
    }
  }
}
