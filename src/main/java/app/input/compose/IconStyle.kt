/*
 * Icon styles. TextWithArrow checks only whether one is passed, never which one.
 */
package app.input.compose

interface IconStyle {
    data object ArrowRight : IconStyle
}
