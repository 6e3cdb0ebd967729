package com.google.android.gms.internal.ads

/**
 * The store of the customer's name, as the account repository and the wish list's injector hand it
 * on: it holds the preferences source that keeps the name (AccountRepositoryImpl reads [a] as a
 * preferences.PreferencesProvider).
 */
class n00_2(@JvmField val a: Any?)
