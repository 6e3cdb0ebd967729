/*
 * Holds the typed values one event-details block displays, as a UI state.
 */
package app.event.details

import app.compose.state.UiState
import app.content.model.Link2
import java.time.LocalDate
import java.time.LocalTime

/**
 * Every property is nullable, so a block may lack any detail.
 */
data class StoreEventDetailsBlockState(
    val title: String?,
    val description: String?,
    val startDate: LocalDate?,
    val endDate: LocalDate?,
    val startTime: LocalTime?,
    val endTime: LocalTime?,
    val isRegistrationMandatory: Boolean?,
    val price: Float?,
    val extraInformation: String?,
    val link: Link2?
) : UiState
