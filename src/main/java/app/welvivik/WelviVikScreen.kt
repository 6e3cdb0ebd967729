/*
 * Draws a debug screen for picking a video, previewing it and submitting it, and carries out
 * one-off side effects. Content renders from ViewState and reports user actions through
 * intentExecutor as ViewEvent values; handleEffect maps each SideEffect to a call on the
 * navigator, one of the two injected lambdas or the snackbar. The picking and permission steps
 * themselves happen outside this class, behind uploadAction and permissionAction.
 */
package app.welvivik

import android.net.Uri
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import app.button.Button
import app.button.ButtonVariant
import app.card.ProductScreenUseCase
import app.compose.screen.BaseComposeScreen
import app.factory7.SideEffect
import app.factory7.ViewEvent
import app.factory7.ViewState
import snackbar2.SnackbarDisplay
import app.status.StatusType
import app.ui.banner.Notice
import app.ui.buttonstate.IconButtonViewState
import app.ui.state2.TextViewState
import eu.telmetix.shop.R

/**
 * uploadAction is run for OpenVideoPicker and permissionAction for RequestPermissions; both come
 * from the host and are called only from handleEffect.
 */
class WelviVikScreen(
    private val navigator: WelviVikNavigator,
    private val snackBarNotifier: SnackbarDisplay,
    private val uploadAction: () -> Unit,
    private val permissionAction: () -> Unit,
) : BaseComposeScreen<ViewState, ViewEvent, SideEffect>() {

    override suspend fun handleEffect(context: BaseComposeScreen.ContextViewPair, effect: SideEffect) {
        when (effect) {
            is SideEffect.NavigateBack -> {
                // Back pops the NavController stack directly instead of sending another event.
                navigator.navController.popBackStack()
            }

            is SideEffect.OpenVideoPicker -> {
                uploadAction()
            }

            is SideEffect.RequestPermissions -> {
                permissionAction()
            }

            is SideEffect.ShowPermissionsDeniedMessage -> {
                // The warning text is resolved through the Context carried with the effect, since
                // handleEffect is not composable and cannot use stringResource.
                snackBarNotifier.showWarningSnackbar(context.context.getString(R.string.debug_video_upload_permissions_not_granted))
            }
        }
    }

    @Composable
    override fun Content(state: ViewState, intentExecutor: (ViewEvent) -> Unit) {
        // The column scrolls vertically, so content taller than the screen, such as a preview of
        // up to 532dp plus the notice and button, stays reachable.
        Column(modifier = Modifier.fillMaxWidth().verticalScroll(rememberScrollState())) {
            ProductScreenUseCase(
                titleState = TextViewState.Resource(R.string.debug_remote_features),
                navigationIcon = IconButtonViewState(R.drawable.ic_back_arrow),
                onNavigationClick = { intentExecutor(ViewEvent.OnBackClicked) },
            )
            // Initial means no video is picked yet; its button sends OnOpenVideoPicker, which the
            // view model turns into a permission check.
            when (state) {
                is ViewState.Initial -> {
                    Notice(
                        noticeType = StatusType.INFORMATION,
                        modifier = Modifier.fillMaxWidth(),
                        content = {
                            Text(text = stringResource(id = R.string.debug_video_upload_loading_permissions))
                        },
                    )

                    Button(
                        buttonText = stringResource(id = R.string.debug_video_upload_select_video_button),
                        buttonVariant = ButtonVariant.PRIMARY,
                        action = { intentExecutor(ViewEvent.OnOpenVideoPicker) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }

                is ViewState.Loaded -> {
                    Notice(
                        noticeType = StatusType.SUCCESS,
                        content = {
                            Text(text = stringResource(id = R.string.debug_video_upload_video_selected))
                        },
                    )

                    // Rebuilt from the string form because state.videoUploaded is not typed as an
                    // android Uri here.
                    val videoUri = Uri.parse(state.videoUploaded.toString())
                    // The preview is capped at 532dp high and centred horizontally; VideoPreview
                    // fills whatever space this modifier leaves it.
                    VideoPreview(
                        videoUri,
                        Modifier.heightIn(max = 532.dp).align(Alignment.CenterHorizontally),
                    )

                    Button(
                        buttonText = stringResource(id = R.string.debug_video_upload_upload_video_button),
                        buttonVariant = ButtonVariant.PRIMARY,
                        action = { intentExecutor(ViewEvent.OnSubmitVideo(state.videoUploaded)) },
                        modifier = Modifier.fillMaxWidth(),
                    )
                }
            }
        }
    }
}
