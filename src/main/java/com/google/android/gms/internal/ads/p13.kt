package com.google.android.gms.internal.ads

/**
 * Another build's name for what the visit confirmation (`app.dordelio.DordeLioViewModel`) takes as
 * createInitialScreenState; the view model builds its first state itself and reads nothing of it.
 */
class p13
