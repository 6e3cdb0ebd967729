// Stand-in for Urban Airship's InAppMessage (served by no registry); the app only passes it on.
package com.urbanairship.iam;

public final class InAppMessage {
}
