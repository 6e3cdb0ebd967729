/*
 * Fills a lazy grid with one item per year from the calendar state. The years are copied into a
 * list, and that list's size, a key lambda and a composable item lambda built over the same list
 * are passed to scope.c.
 */
package app.calendar

import androidx.compose.foundation.lazy.grid.LazyGridScope
import androidx.compose.runtime.internal.composableLambdaInstance
import app.bundle.ValueChangeCallback
import app.scope.SelectionScope
import java.time.LocalDate

class YearGridLambda(
  private val state: CalendarState,
  private val date: LocalDate,
  private val theme: SelectionScope,
  private val onSelect: ValueChangeCallback<LocalDate>,
) : Function1<LazyGridScope, Unit> {
  override operator fun invoke(scope: LazyGridScope) {
    // The years are copied into a list once per call, so the count, the key lambda and the item
    // lambda all index the same ordered years.
    val years: List<Int> =
      state.years.toList()
    scope.c(
      years.size,
      YearPickerKeyLambda(years),
      composableLambdaInstance(
        1229287273,
        true,
        YearItemLambda(
          years,
          state,
          date,
          theme,
          onSelect,
        ),
      ),
    )
  }
}
