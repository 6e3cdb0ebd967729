/*
 * Sign-in API client whose resolveAvailability computes a status code once and caches it in a
 * static field shared by every instance. The value 1 means not yet resolved; after the first call,
 * later calls return the cached 2, 3 or 4 without checking again.
 */
package signin;

import android.app.Activity;
import android.content.Context;

import com.google.android.gms.auth.api.signin.GoogleSignInOptions;
import com.google.android.gms.dynamite.DynamiteModule;

import vf.e_2;
import vf.f_2;

@Deprecated
public final class GoogleSignInClient extends com.google.android.gms.common.api.b_2<GoogleSignInOptions> {
    public static int cachedAvailability = 1;

    public final synchronized int resolveAvailability() {
        if (cachedAvailability == 1) {
            Context context = a;
            f_2 apiAvailability = e_2.d;
            int status = apiAvailability.c(context, 12451000);
            // Status 0 from c gives 4. Otherwise the result is 3 only when b returns null and the
            // fallback Dynamite module reports a nonzero value, else 2.
            if (status == 0) {
                cachedAvailability = 4;
            } else if (apiAvailability.b(status, context, null) == null && DynamiteModule.a(context, "com.google.android.gms.auth.api.fallback") != 0) {
                cachedAvailability = 3;
            } else {
                cachedAvailability = 2;
            }
        }
        return cachedAvailability;
    }

    public GoogleSignInClient(Context context, Activity activity, com.google.android.gms.common.api.a_2 api,
            com.google.android.gms.common.api.a_2.d_2 options, com.google.android.gms.common.api.b_2.a_2 settings) {
        super(context, activity, api, options, settings);
    }
}
