/*
 * Hosts the event details screen in a bottom sheet and builds its state from navigation arguments.
 * Injected fields feed the lazily created StoreEventDetailsActor. The viewModel getter parses the
 * string arguments into dates, times, a boolean, a price and an optional link. It then passes the
 * resulting StoreEventDetailsBlockState to the assisted factory. Injection has to finish before
 * screen or viewModel is first read.
 */
package eu.telmetix.shop.selretec.presentation.bottomsheet.stores.eventdetails

import androidx.navigation.fragment.navArgs
import app.compose.screen.BaseComposeScreen
import app.compose.screen.BaseViewModel
import app.compose.screen.ComposeBottomSheetDialogFragment
import app.content.model.Link
import app.currency.CurrencyFormatter
import app.datetime.AbstractDateFormatter
import app.event.details.StoreEventDetailsBlockState
import app.event.details.StoreEventDetailsBottomSheetArgs
import app.event.details.StoreEventDetailsViewModel
import java.time.LocalDate
import java.time.LocalTime
import javax.inject.Inject

class StoreEventDetailsBottomSheet :
    ComposeBottomSheetDialogFragment<StoreEventDetailsBlockState, StoreEventDetailsIntent, StoreEventDetailsEffect>() {

    /**
     * The assisted factory receives the state built here, and Dagger supplies everything else.
     */
    @Inject lateinit var viewModelFactory: StoreEventDetailsHandler.StoreEventDetailsHandlerFactory
    @Inject lateinit var dateTimeFormatter: AbstractDateFormatter
    @Inject lateinit var currencyFormatter: CurrencyFormatter
    @Inject lateinit var navigator: StoreEventDetailsViewModel

    private val navArgs: StoreEventDetailsBottomSheetArgs by navArgs()

    // Screen is built lazily, after the injected dependencies are available
    override val screen: Lazy<BaseComposeScreen<StoreEventDetailsBlockState, StoreEventDetailsIntent, StoreEventDetailsEffect>> =
        lazy { StoreEventDetailsActor(dateTimeFormatter, currencyFormatter, navigator) }

    private val args: StoreEventDetailsBottomSheetArgs
        get() = navArgs

    /**
     * As a getter, every read parses the arguments again and creates a new
     * StoreEventDetailsHandler.
     */
    override val viewModel: BaseViewModel<StoreEventDetailsBlockState, StoreEventDetailsIntent, StoreEventDetailsEffect>
        get() {
            val title = args.title
            val description = args.description
            // LocalDate.parse expects ISO text of the form yyyy-MM-dd and throws
            // DateTimeParseException on anything else. LocalTime.parse below expects forms like
            // HH:mm or HH:mm:ss in the same way.
            val startDate = LocalDate.parse(args.startDate)
            val endDate = LocalDate.parse(args.endDate)
            val startTime = LocalTime.parse(args.startTime)
            val endTime = LocalTime.parse(args.endTime)
            // String.toBoolean gives true only for "true" in any letter case, and false for every
            // other text. A missing argument stays null.
            val isRegistrationMandatory = args.isRegistrationMandatory?.toBoolean()
            // Text like "12.5" becomes 12.5f, while unparsable text such as "abc" or a missing
            // argument gives null.
            val price = args.price?.toFloatOrNull()
            val extraInformation = args.extraInformation
            // A link exists only when a registration url was passed. Its text falls back to empty
            // when no link text was given.
            val link = args.registrationLink?.let {
                Link(
                    text = args.registrationLinkText ?: "",
                    url = it
                )
            }

            return viewModelFactory.create(
                state = StoreEventDetailsBlockState(
                    title = title,
                    description = description,
                    startDate = startDate,
                    endDate = endDate,
                    startTime = startTime,
                    endTime = endTime,
                    isRegistrationMandatory = isRegistrationMandatory,
                    price = price,
                    extraInformation = extraInformation,
                    link = link
                )
            )
        }

}
