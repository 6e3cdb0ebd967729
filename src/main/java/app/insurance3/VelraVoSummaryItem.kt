/*
 * Adapts the insurance screen to a bindable list item. Rendering passes the stored view model and
 * navigator to InsuranceScreen. Equality and hashing use only that pair, so items built from the
 * same pair compare equal.
 */
package app.insurance3

import androidx.compose.runtime.Composable
import app.compose.binding.ComposeBindableItem
import insurance.InsurancePartnerViewModel
import navigation.NavigationContext

internal class VelraVoSummaryItem(
    private val viewModel: InsurancePartnerViewModel,
    private val navigator: NavigationContext,
) : ComposeBindableItem() {

    @Composable
    override fun renderItem(position: Int) {
        InsuranceScreen(viewModel, navigator)
    }

    public override fun toString(): String {
        return "VelraVoSummaryItem(viewModel=" + this.viewModel + ", navigator=" + this.navigator + ")"
    }

    override fun hashCode(): Int {
        val Name: Int = this.viewModel.hashCode()
        val Shape: Int = this.navigator.hashCode()
        // Navigator hash plus 31 times view-model hash: for view-model hash 2 and navigator hash 5
        // this gives 5 + 62 = 67.
        return Shape + Name.times(31)
    }

    override fun equals(obj: Any?): Boolean {
        if (this === obj) {
            return true
        }
        // A null argument or one of any other type returns false here.
        val context: VelraVoSummaryItem = obj as? VelraVoSummaryItem ?: return false
        if (!(this.viewModel == context.viewModel)) {
            return false
        }
        return if (!(this.navigator == context.navigator)) {
            false
        } else true
    }
}
