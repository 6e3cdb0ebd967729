/*
 * Sends error reports for energy screens to the ErrorReporter at ERROR level, each with the
 * current customer id and the screen or contract context. Each logError overload builds a details
 * map from its arguments and reports only the first throwable of its list. The customer id is
 * looked up again through the account use case on every call, so each report waits for that
 * lookup. logErrorWithContractDetails unwraps the typed contract ids and delegates to the
 * six-argument overload.
 */
package app.energy.logging

import app.account.GetAccountInformationUseCase
import app.errors.ErrorReporter
import app.errors.report
import app.logging.LogLevel
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractLocationId
import eu.telmetix.shop.energy.common.domain.contracts.models.ContractNumber
import eu.telmetix.shop.energy.common.domain.contracts.models.DebtorNumber

class EnergyLogger(
    private val getAccountInformationUseCase: GetAccountInformationUseCase,
    private val logger: ErrorReporter,
) {
    /**
     * Smallest overload: the details hold only the customer id and the screen.
     */
    suspend fun logError(
        tag: String,
        screen: String,
        errors: List<Throwable>
    ) {
        val customerId = getCustomerID()
        val details = mapOf(
            CUSTOMER_ID to customerId,
            SCREEN to screen
        )

        // Only the first throwable is reported. An empty list makes first() throw
        // NoSuchElementException, so nothing is reported then.
        logger.report(
            level = LogLevel.ERROR,
            tag = tag,
            details = details,
            error = errors.first()
        )
    }

    /**
     * The selected tab is stored under the screen key here, not the selected tab key. Null debtor,
     * contract or location values stay in the map as null entries.
     */
    suspend fun logError(
        tag: String,
        debtorNumber: String?,
        contractNumber: String?,
        contractLocationId: String?,
        selectedTab: String,
        errors: List<Throwable>
    ) {
        val customerId = getCustomerID()
        val details = mapOf(
            CUSTOMER_ID to customerId,
            DEBTOR_NUMBER to debtorNumber,
            CONTRACT_NUMBER to contractNumber,
            CONTRACT_LOCATION_ID to contractLocationId,
            SCREEN to selectedTab
        )

        logger.report(
            level = LogLevel.ERROR,
            tag = tag,
            details = details,
            error = errors.first()
        )
    }

    /**
     * Unlike the overload above, the tab and the screen go under separate keys, alongside the date
     * and commodity.
     */
    suspend fun logError(
        tag: String,
        debtorNumber: String?,
        contractNumber: String?,
        contractLocationId: String?,
        selectedTab: String,
        selectedDate: String,
        selectedCommodity: String,
        screen: String,
        errors: List<Throwable>
    ) {
        val customerId = getCustomerID()
        val details = mapOf(
            CUSTOMER_ID to customerId,
            DEBTOR_NUMBER to debtorNumber,
            CONTRACT_NUMBER to contractNumber,
            CONTRACT_LOCATION_ID to contractLocationId,
            SELECTED_TAB to selectedTab,
            SELECTED_DATE to selectedDate,
            SELECTED_COMMODITY to selectedCommodity,
            SCREEN to screen
        )

        logger.report(
            level = LogLevel.ERROR,
            tag = tag,
            details = details,
            error = errors.first()
        )
    }

    /** An error of a contract's screen, with the contract's debtor number, location number and id; the class as the screen. */
    suspend fun logErrorWithContractDetails(
        message: String,
        debtorNumber: DebtorNumber,
        contractLocation: ContractNumber,
        contractLocationId: ContractLocationId,
        className: String,
        throwables: List<Throwable>
    ) = logError(message, debtorNumber.value, contractLocation.value, contractLocationId.value, className, throwables)

    /**
     * Any non-Success result, a Success with a null value, or a null customerId all fall back to
     * NO_CUSTOMER_ID, so a failed lookup never stops the report.
     */
    private suspend fun getCustomerID(): String {
        return when (val result = getAccountInformationUseCase()) {
            is Result.Success -> result.value?.customerId
            else -> null
        } ?: NO_CUSTOMER_ID
    }

    /**
     * Keys of the details map sent with each report.
     */
    companion object {
        private const val CUSTOMER_ID = "customerId"
        private const val DEBTOR_NUMBER = "debtorNumber"
        private const val CONTRACT_NUMBER = "contractNumber"
        private const val CONTRACT_LOCATION_ID = "contractLocationId"
        private const val SELECTED_TAB = "selectedTab"
        private const val SELECTED_DATE = "selectedDate"
        private const val SELECTED_COMMODITY = "selectedCommodity"
        private const val SCREEN = "screen"
        private const val NO_CUSTOMER_ID = "unknown"
    }
}
