/*
 * Three ordered size values, SMALL to LARGE, with ordinals 0, 1 and 2.
 */
package app.compose4

enum class ScreenSize2 {
   SMALL,
   MEDIUM,
   LARGE
}
