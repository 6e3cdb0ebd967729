/*
 * Builds the in-store screen body: a section header, then the Quincy check-in button and the card
 * content, each shown only when its state is non-null. User taps become InStoreEvent values sent
 * through the shared intentExecutor.
 */
package app.instore2

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import app.factslogan.FactSloganData
import app.factslogan.FactSloganSize
import app.instore.InStoreEvent
import app.instore.InStoreState
import app.instorefacts.FactSloganSection
import quincy.checkin.QuincyCheckInButton
import quincy.checkin.QuincyInStoreItemViewState
import app.ui.cards.CardState
import app.storecards.InStoreSectionContent
import app.ui.state2.TextViewState
import com.google.android.gms.internal.ads.s03

@Composable
internal fun InStoreStateContent(state: InStoreState, intentExecutor: (InStoreEvent) -> Unit) {
    s03.a {
        SectionHeader(state.storesListLoading, state.checkInButtonState, intentExecutor)

        InStoreSection(state.quincyInStore, state.cardState, intentExecutor)
    }
}

@Composable
internal fun InStoreSection(
    quincyInStore: QuincyInStoreItemViewState?,
    uiState: CardState?,
    intentExecutor: (InStoreEvent) -> Unit
) {
    // The button and the card content can both appear. A tap on the button always sends
    // QuincyCheckIn.
    if (quincyInStore != null) {
        QuincyCheckInButton.showCheckInButton(
            quincyInStore.customerName,
            quincyInStore.storesListLoading,
        ) { intentExecutor(InStoreEvent.QuincyCheckIn) }
    }

    if (uiState != null) {
        InStoreSectionContent(uiState, intentExecutor)
    }
}

@Composable
internal fun InStoreTwoColumnRow(
    factLeft: TextViewState,
    factRight: TextViewState,
    intentExecutor: (InStoreEvent) -> Unit,
    tag: Int,
) {
    // remember keyed on intentExecutor keeps both click lambdas as the same objects across
    // recompositions until the executor changes. Tab taps send SwitchTabContent, and info icon
    // taps send ShowDialogContent.
    FactSloganSection(
        FactSloganData(factLeft, factRight, FactSloganSize.SMALL),
        onTabClick = remember(intentExecutor) { { intentExecutor(InStoreEvent.SwitchTabContent) } },
        onInfoIconClick = remember(intentExecutor) { { intentExecutor(InStoreEvent.ShowDialogContent) } },
        tag = tag
    )
}
