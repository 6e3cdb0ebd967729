package zi1

/**
 * zi1.q_2 is Kotlin's Lazy: the sheets that override BottomSheetFragment.createContent return
 * their content as a Lazy.
 */
typealias q_2 = Lazy<*>
