package androidx.lifecycle

/**
 * androidx.lifecycle.b1_2 is the Lifecycle library's ViewModel.
 */
typealias b1_2 = ViewModel
