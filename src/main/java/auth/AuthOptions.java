/*
 * Options value for the API; every instance hashes alike, because hashCode hashes a fixed array.
 */
package auth;

import ag.l_2;

import java.util.Arrays;

public final class AuthOptions implements com.google.android.gms.common.api.a_2.d_2 {
  /**
   * Shared instance built with the int constructor, whose argument is ignored.
   */
  public static final AuthOptions DEFAULT = new AuthOptions(0);

  public AuthOptions() {
  }

  @Override
  public final boolean equals(Object obj) {
    if (obj == this) {
      return true;
    }
    if (!(obj instanceof AuthOptions)) {
      return false;
    }

    // Its checks use only fixed arguments, so every pair of AuthOptions gets the same answer.
    return (!l_2.a(null, null) || !l_2.a(null, null) || !l_2.a(null, null) || !l_2.a(null, null) || !l_2.a(null, null)) ? false : true;
  }

  @Override
  public final int hashCode() {
    return Arrays.hashCode(new Object[]{false, false, null, false, false, null, null, null, null});
  }

  public AuthOptions(int unused) {
  }
}
