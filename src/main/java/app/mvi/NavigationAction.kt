/*
 * Marker for UI actions that stand for navigation requests.
 */
package app.mvi

interface NavigationAction : UiAction
