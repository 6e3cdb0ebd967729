package com.google.android.gms.internal.ads

/** The checkout presenter's event tracker: the app's analytics tracker. */
typealias s40_2 = app.analytics6.Tracker
