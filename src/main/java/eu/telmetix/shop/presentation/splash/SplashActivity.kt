/*
 * Splash activity that asks its ViewModel to initialize and then carries out the effects it emits:
 * opening the main screen, opening the store page, or running an immediate Play in-app update.
 * Update outcomes are reported back as UpdateEvent values, and the ViewModel answers each failure
 * case with NavigateToPlayStorePage. This covers a cancelled or failed flow and a failed
 * availability check. onResume separately restarts an immediate update that is already in
 * progress.
 */
package eu.telmetix.shop.presentation.splash

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import androidx.activity.enableEdgeToEdge
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.activity.viewModels
import com.google.android.gms.tasks.TaskExecutors
import com.google.android.play.core.appupdate.AppUpdateManager
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.google.android.play.core.appupdate.AppUpdateOptions
import com.google.android.play.core.install.model.AppUpdateType
import com.google.android.play.core.install.model.UpdateAvailability
import dagger.android.AndroidInjection
import eu.telmetix.shop.presentation.MainActivity
import javax.inject.Inject
import logging.Logger
import startup.InitializeEvent
import app.common2.ViewModelFactory
import androidx.appcompat.app.AppCompatActivity

class SplashActivity : AppCompatActivity() {
    @Inject lateinit var viewModelFactory: ViewModelFactory<SplashActivityViewModel>
    @Inject lateinit var logger: Logger

    /**
     * The factory lambda reads the injected viewModelFactory on first access, so viewModel must
     * not be touched before AndroidInjection.inject runs.
     */
    val viewModel: SplashActivityViewModel by viewModels { viewModelFactory }
    private val updateChecker: AppUpdateManager by lazy { AppUpdateManagerFactory.create(this) }

    /**
     * Registered at construction because result launchers must exist before the activity starts.
     * Any result code other than RESULT_OK, such as the user backing out of the update, ends on
     * the store page.
     */
    private val updateLauncher: ActivityResultLauncher<IntentSenderRequest> =
        registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
            if (result.resultCode != RESULT_OK) {
                viewModel.handleEvent(UpdateEvent.OnUpdateFailedToStart)
            }
        }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Runs before anything else so that the viewModel call below finds viewModelFactory and
        // logger already set.
        AndroidInjection.inject(this)
        enableEdgeToEdge()
        super.onCreate(savedInstanceState)
        viewModel.handleEvent(InitializeEvent)
        viewModel.events.observe(this) { viewEffect ->
            when (viewEffect) {
                SplashEffect.RequestImmediateUpdate -> {
                    // Availability is checked again at request time. An update that is not
                    // available and a flow that refuses to start both end on the store page,
                    // through different events.
                    updateChecker.appUpdateInfo.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
                        if (appUpdateInfo.updateAvailability() != UpdateAvailability.UPDATE_AVAILABLE) {
                            viewModel.handleEvent(UpdateEvent.OnUpdateNotAvailable)
                        } else if (!updateChecker.startUpdateFlowForResult(
                                appUpdateInfo,
                                updateLauncher,
                                AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                            )
                        ) {
                            viewModel.handleEvent(UpdateEvent.OnUpdateFailedToStart)
                        }
                    }.addOnFailureListener(TaskExecutors.MAIN_THREAD) { exception ->
                        // A failed check cannot start the in-app flow, so it falls back to the
                        // store page too.
                        logger.exception("Update availability check failed", exception, emptyMap())
                        viewModel.handleEvent(UpdateEvent.OnUpdateFailedToStart)
                    }
                }
                SplashEffect.NavigateToMainActivity -> {
                    navigateToMain()
                }
                SplashEffect.NavigateToPlayStorePage -> startActivity(
                    Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=$packageName"))
                )
                // No screen is drawn here. The effect becomes OnUpdateClicked, which the ViewModel
                // answers with RequestImmediateUpdate, so a forced update goes straight to the
                // Play flow.
                SplashEffect.ShowForcedUpdateScreen -> viewModel.handleEvent(UpdateEvent.OnUpdateClicked)
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // Both listeners below share this one task. Unlike the request path in onCreate, this path
        // does not check the return value of startUpdateFlowForResult.
        val appUpdateInfoTask = updateChecker.appUpdateInfo
        appUpdateInfoTask.addOnSuccessListener(TaskExecutors.MAIN_THREAD) { appUpdateInfo ->
            // Resumes an immediate update that was interrupted while the app was in the background
            if (appUpdateInfo.updateAvailability() == UpdateAvailability.DEVELOPER_TRIGGERED_UPDATE_IN_PROGRESS) {
                updateChecker.startUpdateFlowForResult(
                    appUpdateInfo,
                    updateLauncher,
                    AppUpdateOptions.defaultOptions(AppUpdateType.IMMEDIATE)
                )
            }
        }
        appUpdateInfoTask.addOnFailureListener { exception ->
            logger.exception("Update availability check failed", exception, emptyMap())
        }
    }

    /**
     * Forwards the launching intent's data and extras so that whatever opened the app reaches
     * MainActivity. It then finishes, so back navigation skips the splash.
     */
    fun navigateToMain() {
        startActivity(
            Intent(this, MainActivity::class.java).apply {
                data = intent.data
                intent.extras?.let { extras ->
                    putExtras(extras)
                }
            }
        )
        finish()
    }
}
