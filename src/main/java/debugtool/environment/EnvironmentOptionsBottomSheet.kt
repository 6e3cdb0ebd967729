/*
 * Bottom sheet that lets the user pick a backend environment from a radio group and restarts the
 * app once the choice has been applied. onCreate injects dependencies and fixes the starting
 * environment, taken from saved state or else from the newInstance arguments. onViewCreated checks
 * the matching radio button and starts observing the view model's actions, and onStart then
 * attaches the checked-change listener. When a NotifyNewOptionSelected action arrives,
 * MainActivity is launched in a fresh task and the sheet dismisses itself.
 */
package debugtool.environment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.common2.BuildType
import app.common2.ViewModelFactory
import app.common2.buildTypeOf
import extensions.observeLiveData
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import debugtool.databinding.ViewDialogEnvironmentsBinding
import by.kirich1409.viewbindingdelegate.viewBinding
import eu.telmetix.shop.R
import eu.telmetix.shop.presentation.MainActivity
import injection.FragmentInjector
import javax.inject.Inject

class EnvironmentOptionsBottomSheet : BottomSheetDialogFragment() {

  @Inject
  internal lateinit var viewModelFactory: ViewModelFactory<EnvironmentOptionsViewModel>
  internal val viewModel by viewModels<EnvironmentOptionsViewModel> { viewModelFactory }
  private val binding by viewBinding(ViewDialogEnvironmentsBinding::bind)
  /**
   * Set once in onCreate and read in onViewCreated to decide which radio button starts checked.
   */
  private lateinit var currentViewState: EnvironmentOptionsViewState

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)

    // Must run before the first read of viewModel, whose lazy factory lambda reads the injected
    // viewModelFactory.
    FragmentInjector.inject(this)

    // Restore the saved state first, otherwise fall back to the option passed in the arguments.
    savedInstanceState?.getParcelable<EnvironmentOptionsViewState>(KEY_STATE)?.let { currentViewState = it }
    if (!::currentViewState.isInitialized) {
      // With no saved state and no SELECTED_OPTION argument the sheet cannot start, so it throws;
      // create it through newInstance.
      currentViewState = arguments?.getString(SELECTED_OPTION)?.let {
        EnvironmentOptionsViewState(buildTypeOf(it))
      }
        ?: throw IllegalArgumentException("No selected sorting option in ReviewsSortOptionsBottomSheet")
    }
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View {
    return inflater.inflate(R.layout.view_dialog_environments, container, false)
  }

  override fun onStart() {
    super.onStart()

    // Attached here, after onViewCreated has already checked the initial button, so that
    // programmatic check is not delivered to this listener.
    binding.environmentRadioGroup.setOnCheckedChangeListener(
      EnvironmentCheckedChangeListener(binding, this)
    )
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)

    // Maps each BuildType constant to the id of its radio button.
    when (currentViewState.selectedEnvironment) {
      BuildType.TESTING -> binding.environmentRadioGroup.check(binding.viewTestEnv.id)
      BuildType.ACCEPTANCE -> binding.environmentRadioGroup.check(binding.viewAccEnv.id)
      BuildType.PRODUCTION -> binding.environmentRadioGroup.check(binding.viewProdEnv.id)
    }

    observeLiveData(viewModel.actions, ::handleActions)
  }

  private fun handleActions(action: EnvironmentOptionsAction) {
    when (action) {
      is EnvironmentOptionsAction.NotifyNewOptionSelected -> {
        val intent = Intent(activity, MainActivity::class.java)
        // CLEAR_TASK combined with NEW_TASK clears the current task and starts MainActivity as the
        // root of a new one.
        intent.flags =
          Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK

        intent.putExtra("resetDiComponentBundleKey", true)
        startActivity(intent)
        dismiss()
      }
    }
  }

  companion object {
    private const val KEY_STATE = "KEY_STATE"
    private const val SELECTED_OPTION = "SELECTED_OPTION"

    /** The sheet with [environment] checked (its build name, as buildTypeOf reads it back). */
    fun newInstance(environment: BuildType) = EnvironmentOptionsBottomSheet().apply {
      arguments = Bundle().apply { putString(SELECTED_OPTION, environment.buildName) }
    }
  }
}
