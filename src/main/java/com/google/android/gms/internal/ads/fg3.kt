package com.google.android.gms.internal.ads

/**
 * Holds the consent source the privacy settings' processor reads its consents from ([a_6], an
 * `app.factories.ConsentSource`).
 */
class fg3(@JvmField val a_6: Any)
