/*
 * Holds one shared AuthHelper, created when the class loads along with a builder and the profile
 * and email scopes.
 */
package auth;

import com.google.android.gms.common.api.Scope;

public final class AuthScopes {
  public static final AuthHelper helper = new AuthHelper();

  static {
    new AuthClientBuilder();

    new Scope(1, "profile");

    new Scope(1, "email");
  }
}
