package debugtool.environment

import android.widget.RadioGroup
import app.common2.BuildType
import debugtool.databinding.ViewDialogEnvironmentsBinding

/** The environment sheet's radio group listener: the checked button's environment goes to the sheet's view model. */
internal class EnvironmentCheckedChangeListener(
    private val binding: ViewDialogEnvironmentsBinding,
    private val sheet: EnvironmentOptionsBottomSheet,
) : RadioGroup.OnCheckedChangeListener {

    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val environment = when (checkedId) {
            binding.viewTestEnv.id -> BuildType.TESTING
            binding.viewAccEnv.id -> BuildType.ACCEPTANCE
            else -> BuildType.PRODUCTION
        }
        sheet.viewModel.handleOptionTapped(EnvironmentOptionsEvent.OptionClicked(environment))
    }
}
