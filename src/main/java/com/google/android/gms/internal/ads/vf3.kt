package com.google.android.gms.internal.ads

/**
 * Another build's name for the holder the visit confirmation (`app.dordelio.DordeLioViewModel`)
 * reads its direct purchase state from: [a] is an `app.quincy2.DirectPurchaseStateStore`.
 */
class vf3(val a: Any)
