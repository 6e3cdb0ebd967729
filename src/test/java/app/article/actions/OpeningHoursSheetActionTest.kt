/*
 * Invokes OpeningHoursSheetAction for a store block whose opening hours hold this week and,
 * optionally, next week, and collects the ArticleEvents it sends. With both weeks there is one
 * click event, carrying a sheet with the weeks in that order. Without next week nothing is sent.
 */
package app.article.actions

import app.article.block.ArticleBlock
import app.hemingway.article2.ArticleEvent
import app.openinghours.OpeningHoursViewState
import app.openinghours.OpeningHoursWeekListViewState
import app.openinghours3.OpeningHoursListViewState
import app.openinghours3.OpeningHoursListViewState.OpeningHour
import eu.telmetix.shop.selretec.presentation.model.store.OpeningHoursBottomSheetViewData
import org.junit.Assert.assertEquals
import org.junit.Test

class OpeningHoursSheetActionTest {
    private val thisWeek = week("14-12", OpeningHour.Open("09:00", "18:00"))
    private val nextWeek = week("21-12", OpeningHour.Closed)

    /**
     * Builds a one-day week that starts at the given label. The end label and emphasis are fixed,
     * because the tests compare whole objects.
     */
    private fun week(start: String, hours: OpeningHour) = OpeningHoursWeekListViewState(
        OpeningHoursListViewState(listOf(OpeningHoursListViewState.Day("Monday", hours, isEmphasized = false))),
        start,
        "end",
    )

    private fun click(next: OpeningHoursWeekListViewState?): List<ArticleEvent> {
        val sent = mutableListOf<ArticleEvent>()
        // Only the last two view-state arguments are set: this week and the optional next week.
        val block = ArticleBlock.StoreInformationBlock(null, OpeningHoursViewState(null, null, thisWeek, next))
        // The trailing () runs the action, and the lambda collects whatever it sends.
        OpeningHoursSheetAction(block) { sent += it }()
        return sent
    }

    @Test
    fun aClickOnTheOpeningHoursOpensTheSheetWithThisAndNextWeek() {
        assertEquals(
            listOf(ArticleEvent.StoreInformationOpeningHoursClicked(OpeningHoursBottomSheetViewData(thisWeek, nextWeek))),
            click(nextWeek),
        )
    }

    @Test
    fun withoutNextWeekTheClickSendsNothing() {
        assertEquals(emptyList<ArticleEvent>(), click(null))
    }
}
