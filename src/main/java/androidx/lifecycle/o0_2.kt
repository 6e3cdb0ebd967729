package androidx.lifecycle

/**
 * androidx.lifecycle.o0_2 is the Lifecycle library's SavedStateHandle.
 */
typealias o0_2 = SavedStateHandle
