package com.google.android.gms.internal.ads

/**
 * Another build's name for the holder of the in-store view model's queue cancel: [a] is a
 * `quincy.QueueCanceller`.
 */
class of3(val a: Any)
