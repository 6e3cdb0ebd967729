package app.checkin

import app.storeselection.QuaroMexStorePresentation

/**
 * The check-in's store as the manual store selection lists it: the same store (id, name, open or
 * closed state, whether it is the selected one) that the selection screen presents.
 */
typealias QuaroMexStore = QuaroMexStorePresentation
