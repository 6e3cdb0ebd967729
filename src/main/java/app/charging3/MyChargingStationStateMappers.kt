package app.charging3

import app.article.block.FaqBlockState
import app.article.block.FaqItemBlockState
import app.charger.ChargerAlertType
import app.charger.ChargerViewEvent
import app.charging4.ChargingStateMapper
import app.charging4.ChargingStatusResolver
import app.hemingway.article.FaqQuery
import charging.schedule.ScheduleViewState
import com.google.android.gms.internal.ads.i10_2
import eu.telmetix.shop.energy.charging.common.domain.models.ChargingStation
import kotlinx.collections.immutable.toImmutableList

// The charging station's mappers under the names SyviTroViewModel gives them.

internal val MyChargingStationDependencies.chargerViewStateMapper: i10_2
    get() = chargingStationToChargerViewStateMapper

internal val MyChargingStationDependencies.chargingStatusInformationBoxViewStateFactory: ChargingStatusResolver
    get() = getChargingStatusInformationBoxViewState

internal fun i10_2.map(station: ChargingStation) = invoke(station)

internal fun ChargingStateMapper.create(station: ChargingStation) = map(station)

internal fun ChargingStatusResolver.create(station: ChargingStation): ChargerAlertType = resolve(station)

internal operator fun ChargingStatusResolver.invoke(station: ChargingStation): ChargerAlertType = resolve(station)

/** Whether the schedule shown is switched on; the set-up state shows none. */
internal val ScheduleViewState<*>.isSyviTroActive: Boolean
    get() = (this as? ScheduleViewState.ScheduleItemViewState)?.isActivated ?: false

/** The schedule shown with its switch set to [isSyviTroActive]; the set-up state stays as it is. */
internal fun ScheduleViewState<*>.copy(isSyviTroActive: Boolean): ScheduleViewState<*> =
    (this as? ScheduleViewState.ScheduleItemViewState)?.copy(isActivated = isSyviTroActive) ?: this

/** The help section once its FAQ has loaded: every question closed. */
internal object FaqLoadedReducer {
    fun invoke(questions: List<FaqQuery.QuestionAndAnswer>, current: ChargerViewEvent): ChargerViewEvent =
        ChargerViewEvent.Faq(
            FaqBlockState(
                faqTitle = null,
                items = questions.map { FaqItemBlockState(it.question, it.htmlAnswer, false) }.toImmutableList(),
            ),
        )
}

/** The help section with the tapped question opened or closed; without an FAQ it stays as it is. */
internal object FaqItemExpandReducer {
    fun invoke(item: FaqItemBlockState, current: ChargerViewEvent): ChargerViewEvent {
        val faq = current as? ChargerViewEvent.Faq ?: return current
        return ChargerViewEvent.Faq(
            faq.faqBlockState.copy(
                items = faq.faqBlockState.items
                    .map { if (it == item) it.copy(isExpanded = !it.isExpanded) else it }
                    .toImmutableList(),
            ),
        )
    }
}
