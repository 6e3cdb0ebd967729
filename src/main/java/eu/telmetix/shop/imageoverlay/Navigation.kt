/*
 * Lists the navigation events the image overlay can emit; close is the only one.
 */
package eu.telmetix.shop.imageoverlay

sealed class Navigation {
    object NavigationClose : Navigation()
}
