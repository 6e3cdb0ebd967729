// Stand-in for Firebase Remote Config's exception type (com.google.firebase:firebase-config, served
// by no registry): what a failed fetch reports.
package com.google.firebase.remoteconfig;

import com.google.firebase.FirebaseException;

public class FirebaseRemoteConfigException extends FirebaseException {
    public FirebaseRemoteConfigException(String detailMessage) {
        super(detailMessage);
    }
}
