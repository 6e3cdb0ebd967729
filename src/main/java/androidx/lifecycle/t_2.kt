package androidx.lifecycle

/**
 * androidx.lifecycle.t_2 is the Lifecycle library's LifecycleOwner.
 */
typealias t_2 = LifecycleOwner
