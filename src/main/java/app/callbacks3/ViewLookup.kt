package app.callbacks3

/**
 * The search organisms' name for AndroidX ViewBinding's ViewBindings (findChildViewById).
 */
typealias ViewLookup = androidx.viewbinding.ViewBindings
