/*
 * Content lambda that calls YearPicker with the captured date, state and callback. It ignores the
 * incoming flags and passes the captured changed mask with its lowest bit set.
 */
package app.calendar

import androidx.compose.runtime.Composer
import app.bundle.ValueChangeCallback
import java.time.LocalDate

class YearPickerLambda(
  private val date: LocalDate,
  private val state: CalendarState,
  private val onSelect: ValueChangeCallback<LocalDate>,
  private val changed: Int,
) : Function2<Composer, Int, Unit> {
  override operator fun invoke(
    composer: Composer,
    flags: Int,
  ) {
    YearPicker(
      date,
      state,
      onSelect,
      composer,
      changed or 1,
    )
  }
}
