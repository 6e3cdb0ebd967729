package eu.telmetix.shop.presentation.postalcodecheck

import app.delivery3.DeliveryProposition
import eu.telmetix.designsystem.mobilecomponents.notice.NoticeWithLinkViewState
import eu.telmetix.shop.R
import eu.telmetix.shop.common.Resource

/**
 * The notice that a found delivery proposition gives, as the lowered view model builds it
 * (`app/postalcode/DispatchLambda.java`, its last kind): a postal code with restrictions gets the
 * styled outside-the-region text and the notice link; one without them the plain inside-the-region
 * text. A missing cut-off time or first delivery date leaves its part of the text empty.
 */
fun PostalCodeCheckDependencies.mapToContent(resource: Resource.Success<DeliveryProposition>): PostalCodeCheckViewState {
    val proposition = resource.data
    val cutoffTime = proposition.cutoffTime
    val firstDeliveryDate = proposition.firstPossibleDeliveryDate
    val cutoffLabel = cutoffTime?.let { navigator.formatDayLabel(it.toLocalDate()) }.orEmpty() + " " +
        cutoffTime?.let { navigator.formatShortTime(it.toLocalTime()) }.orEmpty()
    val deliveryLabel = firstDeliveryDate?.let { navigator.formatDayLabel(it.toLocalDate()) }.orEmpty()
    val notice = if (proposition.hasRestrictions) {
        NoticeWithLinkViewState(
            descriptionSpannable = tracker.format(
                resourceProvider.getFormattedString(R.string.postal_code_check_outside_delivery_region_with_time, cutoffLabel, deliveryLabel),
            ) { it },
            linkViewState = NoticeWithLinkViewState.LinkViewState(
                resourceProvider.getResourceString(R.string.postal_code_notice_link_text),
                service.createBuilder(resourceProvider.getResourceString(R.string.postal_code_notice_link)).build().toString(),
            ),
            style = NoticeWithLinkViewState.NoticeStyle.CONFIRMATION,
        )
    } else {
        NoticeWithLinkViewState(
            description = resourceProvider.getFormattedString(R.string.postal_code_check_inside_delivery_region_with_time, cutoffLabel, deliveryLabel),
            style = NoticeWithLinkViewState.NoticeStyle.CONFIRMATION,
        )
    }
    return PostalCodeCheckViewState(PostalCodeCheckViewState.ContentType.Content(notice))
}
