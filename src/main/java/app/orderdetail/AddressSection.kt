/*
 * Renders an order's addresses as a Compose list item: a padded column with a heading and a
 * three-line address block for each address present. The heading of the shipment block depends on
 * whether a separate invoice address exists, so a lone shipment address is labelled as both
 * invoice and shipment address. Missing addresses are skipped, and with neither present the column
 * is empty.
 */
package app.orderdetail

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource

import eu.telmetix.shop.R

import app.order.OrderAddressViewState

import app.compose.binding.ComposeBindableItem

import app.theme.LocalDimensions
import app.typography.AppTextStyle
import app.label.TextLabel

internal class AddressSection(
    private val state: OrderAddressViewState,
) : ComposeBindableItem() {

    /**
     * The position is unused, so the output depends only on state.
     */
    @Composable
    override fun renderItem(position: Int) {
        Column(modifier = Modifier.padding(horizontal = LocalDimensions.current.horizontalMargin)) {
            // With a separate invoice address the first block only holds the shipment address
            val shipmentLabel = if (state.invoiceAddress != null) {
                R.string.order_detail_shipment_address
            } else {
                R.string.order_detail_invoice_and_shipment_address
            }

            // Without a shipment address the chosen label goes unused, and only the invoice block,
            // if any, appears.
            state.shipmentAddress?.let { shipmentAddress ->
                TextLabel(
                    stringResource(id = shipmentLabel),
                    AppTextStyle.Heading,
                    Modifier.padding(
                        top = LocalDimensions.current.labelTopSpacing,
                        bottom = LocalDimensions.current.smallSpacing,
                    ),
                )
                RenderAddress(state = shipmentAddress)
            }

            // This block is rendered after the shipment block, so the invoice address always comes
            // second.
            state.invoiceAddress?.let { invoiceAddress ->
                TextLabel(
                    stringResource(id = R.string.order_detail_invoice_address),
                    AppTextStyle.Heading,
                    Modifier.padding(
                        top = LocalDimensions.current.labelTopSpacing,
                        bottom = LocalDimensions.current.smallSpacing,
                    ),
                )
                RenderAddress(state = invoiceAddress)
            }
        }
    }

    @Composable
    fun RenderAddress(state: OrderAddressViewState.AddressViewState) {
        Column(
            verticalArrangement = Arrangement.spacedBy(LocalDimensions.current.smallSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            TextLabel(state.addressLine1, AppTextStyle.Body)
            TextLabel(state.addressLine2, AppTextStyle.Body)
            TextLabel(state.addressLine3, AppTextStyle.Body)
        }
    }
}
