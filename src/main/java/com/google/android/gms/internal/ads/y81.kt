package com.google.android.gms.internal.ads

/**
 * The use case that saves the authorization code the login redirect brought: it only holds the
 * store ([a], the token store), which its caller writes to.
 */
class y81(@JvmField val a: Any)
