package p6

import androidx.navigation.NavOptions

/**
 * p6.r0_2 is the Navigation library's NavOptions, called through its full constructor (internal
 * to the library), so it is built here with NavOptions.Builder from the same values.
 */
fun r0_2(
    singleTop: Boolean,
    restoreState: Boolean,
    popUpToId: Int,
    popUpToInclusive: Boolean,
    popUpToSaveState: Boolean,
    enterAnim: Int,
    exitAnim: Int,
    popEnterAnim: Int,
    popExitAnim: Int,
): NavOptions = NavOptions.Builder()
    .setLaunchSingleTop(singleTop)
    .setRestoreState(restoreState)
    .setPopUpTo(popUpToId, popUpToInclusive, popUpToSaveState)
    .setEnterAnim(enterAnim)
    .setExitAnim(exitAnim)
    .setPopEnterAnim(popEnterAnim)
    .setPopExitAnim(popExitAnim)
    .build()
