// Stand-in for Urban Airship's FcmPushProvider (served by no registry): names the push provider.
package com.urbanairship.push.fcm;

public final class FcmPushProvider {
}
