package com.google.android.gms.internal.ads

/**
 * The use case that saves the state sent with the login's authorize request: it only holds the
 * store ([a], the token store), which its caller writes to.
 */
class af3(@JvmField val a: Any)
