/*
 * Empty options marker for the builder; its equals and hashCode both throw.
 */
package auth;

public final class NoOptions implements com.google.android.gms.common.api.a_2.d_2 {
  public NoOptions() {
  }

  @Override
  public final boolean equals(Object obj) {
    throw null;
  }

  @Override
  public final int hashCode() {
    throw null;
  }
}
