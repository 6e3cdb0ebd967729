/*
 * Groups an ordered list of shadow layers into one value; an empty list gives none.
 */
package app.shadow2

data class Shadow(
    val value: List<ShadowData>
)
