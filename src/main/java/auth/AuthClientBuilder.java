/*
 * API client builder whose factory method casts the options argument to NoOptions and then throws,
 * so a call never returns a client.
 */
package auth;

import android.content.Context;
import android.os.Looper;

public final class AuthClientBuilder extends com.google.android.gms.common.api.a_2.a_3 {
  @Override
  public final com.google.android.gms.common.api.a_2.f_2 a(Context context, Looper looper, ag.d_2 settings, Object obj,
      com.google.android.gms.common.api.c_2.a_2 callbacks, com.google.android.gms.common.api.c_2.b_2 listener) {
    NoOptions noOptions = (NoOptions) obj;

    throw null;
  }
}
