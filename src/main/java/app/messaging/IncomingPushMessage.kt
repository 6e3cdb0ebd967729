package app.messaging

import com.google.firebase.messaging.RemoteMessage

/** A push message as Firebase Cloud Messaging delivers it. */
typealias IncomingPushMessage = RemoteMessage
