/*
 * Marker that puts UI actions under the shared UiEvent type.
 */
package app.mvi

interface UiAction : UiEvent
