/*
 * Renders one year cell of the grid for a given index and follows the Compose change-flag
 * protocol. It records whether the item scope and index changed, and skips the body when both are
 * unchanged and the composer is skipping. Otherwise it looks up the year, remembers whether it
 * equals date's year, and emits YearItem with a selection callback.
 */
package app.calendar

import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composer
import app.bundle.ValueChangeCallback
import app.scope.SelectionScope
import java.time.LocalDate

class YearItemLambda(
  private val years: List<Int>,
  private val state: CalendarState,
  private val date: LocalDate,
  private val theme: SelectionScope,
  private val onSelect: ValueChangeCallback<LocalDate>,
) : Function4<LazyGridItemScope, Int, Composer, Int, Unit> {
  override fun invoke(
    itemScope: LazyGridItemScope,
    index: Int,
    composer: Composer,
    changed: Int,
  ) {
    var changed = changed
    // If the caller gave no information about itemScope, the composer is asked: 4 marks it
    // changed, 2 unchanged.
    if (changed and 0xE == 0) {
      changed =
        changed or if (composer.changed(itemScope)) 4 else 2
    }
    if (changed and 0x70 == 0) {
      changed =
        changed or if (composer.changed(index)) 32 else 16
    }
    // The masked value can equal 146 only when itemScope got 2 and index got 16 above, meaning
    // both are unchanged.
    if (changed and 0x2DB == 146 && composer.skipping) {
      composer.skipToGroupEnd()
    } else {
      val year: Int =
        years[index]
      composer.startReplaceableGroup(-492369756)
      var selected =
        composer.rememberedValue()
      // The selection flag is computed only the first time this group is composed; later
      // recompositions reuse the stored value.
      if (selected == Composer.Empty) {
        selected =
          year == date.year
        composer.updateRememberedValue(selected)
      }
      composer.endReplaceableGroup()
      val isSelected = selected as Boolean
      YearItem(
        year,
        isSelected,
        state.theme,
        YearSelectLambda(
          isSelected,
          theme,
          state,
          onSelect,
          year,
          date,
        ),
        composer,
        48,
      )
    }
  }
}
