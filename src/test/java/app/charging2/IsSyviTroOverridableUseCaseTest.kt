/*
 * Checks IsSyviTroOverridableUseCase, built on IsSyviTroDueUseCase, with windows set relative to
 * the real clock.
 */
package app.charging2

import eu.telmetix.shop.energy.charging.common.domain.models.SyviTro
import java.time.LocalDateTime
import org.junit.Assert.assertEquals
import org.junit.Test

class IsSyviTroOverridableUseCaseTest {
    private val useCase = IsSyviTroOverridableUseCase(IsSyviTroDueUseCase())
    /**
     * A window that begins and ends two hours from now has not started, so it is not due.
     */
    private val later = LocalDateTime.now().plusHours(2)

    @Test
    fun onlyAnActiveScheduleOutsideItsWindowIsOverridable() {
        assertEquals(true, useCase(SyviTro.Available("a", active = true, later, later)))
        assertEquals(false, useCase(SyviTro.Available("b", active = false, later, later)))
        assertEquals(false, useCase(SyviTro.Unavailable))
    }

    @Test
    fun aWindowAcrossMidnightIsDueUntilItsEndTheNextDay() {
        val now = LocalDateTime.now()
        // This window started an hour ago and ends 22 hours from now, so now lies inside it and
        // the schedule is due.
        assertEquals(false, useCase(SyviTro.Available("c", active = true, now.minusHours(1), now.minusHours(2).plusDays(1))))
    }
}
