/*
 * Client callbacks for a ready connection and for a received p0_2 result.
 */
package auth;

import xf.p0_2;

public interface AuthCallbacks extends com.google.android.gms.common.api.a_2.f_2 {
  void onConnectionReady();

  void onResultReceived(p0_2 result);
}
