// Stand-in for Urban Airship's new-token callback in its FCM integration (served by no registry):
// gives the push manager the new token once Airship is ready.
package airship;

import com.urbanairship.UAirship;
import com.urbanairship.push.fcm.FcmPushProvider;

public final class AirshipReadyTask implements UAirship.OnReadyCallback {
    private final String token;

    public AirshipReadyTask(String token) {
        this.token = token;
    }

    @Override
    public void a(UAirship airship) {
        airship.h.onTokenChanged(FcmPushProvider.class, token);
    }
}
