/*
 * Holds two values, each made by one v1.f_2 call when this object is first used.
 */
package app.compose4

object ThemeComposables {

    val firstComposable = v1.f_2(
        1552193738,
        false,
        PriceRowLambda(),
    )

    val secondComposable = v1.f_2(
        443497427,
        false,
        PriceRowWithBrandLambda(),
    )
}
