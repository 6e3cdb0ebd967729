/*
 * Marker for screen events; the nested action type is not a ScreenEvent itself.
 */
package app.mvi

interface ScreenEvent : UiEvent {
    interface ScreenEventAction : UiEvent
}
