/*
 * Content lambda that calls YearItem with the captured Int, Boolean, theme and select lambda. It
 * ignores flags and passes the stored changed mask with its lowest bit set.
 */
package app.calendar

import androidx.compose.runtime.Composer

class YearItemContentLambda(
  val theme: Int,
  val aspectRatio: Boolean,
  val quantity: AppTheme,
  val signedData: YearSelectLambda,
  val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    YearItem(
      theme,
      aspectRatio,
      quantity,
      signedData,
      composer,
      changed or 1,
    )
  }
}
