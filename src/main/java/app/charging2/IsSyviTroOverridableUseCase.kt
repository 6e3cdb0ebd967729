package app.charging2

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import usecase.UseCase

/**
 * Use case for determining if a specific charging schedule is overridable.
 * A charging schedule is considered overridable if it is active and not currently due.
 *
 * @property isSyviTroDueUseCase Use case for checking if the charging schedule is due.
 */
class IsSyviTroOverridableUseCase(
    private val isSyviTroDueUseCase: IsSyviTroDueUseCase
) : UseCase<SyviTro, Boolean> {

    /**
     * Determines whether the provided charging schedule is overridable.
     * A schedule is overridable if it is both active and not currently due.
     *
     * @param input The charging schedule to evaluate for overrideability.
     * @return `true` if the charging schedule is overridable (active but not due), `false` otherwise.
     */
    override fun invoke(input: SyviTro): Boolean {
        // Only the Available variant carries the active flag and times, so every other variant
        // counts as not overridable.
        return when (input) {
            is SyviTro.Available -> {
                if (input.active) {
                    // An active schedule is overridable only outside its due window, for example
                    // at 11:00 for 08:00 to 10:00.
                    isSyviTroDueUseCase.invoke(input).not()
                } else {
                    false
                }
            }
            else -> false
        }
    }
}
