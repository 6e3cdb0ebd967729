/*
 * Renders one lazy list row per index: the contract details for that item, followed by a spacer of
 * medium height.
 */
package app.contracts

import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import contracts.energy.MyContractInfoViewState
import contracts.ui.ContractDetails
import androidx.compose.foundation.layout.Spacer as Divider
import theme.LocalComponentDimens

class ItemRowRenderer(
    private val items: List<MyContractInfoViewState>,
) : Function4<LazyItemScope, Int, Composer, Int, Unit> {
    override fun invoke(
        lazyItemScope: LazyItemScope,
        index: Int,
        composer: Composer,
        changed: Int,
    ) {
        val item = items[index]

        val content: @Composable () -> Unit = {
            ContractDetails(item)

            Divider(
                modifier = Modifier.height(LocalComponentDimens.current.spacingMedium)
            )
        }
        // The composable body is cast to its (Composer, Int) form and called with the row's
        // composer. A changed value of 0 is passed in place of the incoming one.
        @Suppress("UNCHECKED_CAST")
        (content as (Composer, Int) -> Unit)(composer, 0)
    }
}
