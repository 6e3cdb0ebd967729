/*
 * Marker for UI actions that request a snackbar.
 */
package app.mvi

interface SnackbarAction : UiAction
