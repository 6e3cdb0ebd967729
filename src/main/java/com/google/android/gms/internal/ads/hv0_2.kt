package com.google.android.gms.internal.ads

/**
 * Another build's name for the holder the in-store view model reads the stored check-in's queue
 * details from: [a] is an `app.quincy2.CheckInQueueDetailsProvider`.
 */
class hv0_2(val a: Any)
