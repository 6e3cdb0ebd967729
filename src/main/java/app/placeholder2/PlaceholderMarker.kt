/*
 * Empty internal class with no members, visible only within its module.
 */
package app.placeholder2

internal class PlaceholderMarker
