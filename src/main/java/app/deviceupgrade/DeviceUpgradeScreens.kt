/*
 * Renders the device-upgrade screen as a top bar over a body chosen by the kind of content in the
 * screen state. Step and selection bodies both start with a stepper banner built from the state's
 * step list and current index through StepListMapper, then show the widget for the current step or
 * selection. Selection bodies end with a primary continue button, which Product content does not
 * get, and Phone content also gets a secondary button. The state is only read here, and every user
 * click leaves this code as a DeviceUpgradeAction passed to onAction.
 */
package app.deviceupgrade

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.Button
import app.button.ButtonVariant
import app.deviceupgrade.back.BackButtonContent
import app.deviceupgrade.brand.BrandSelectionBody
import app.deviceupgrade.brand.BrandSelectionContent
import app.deviceupgrade.conditions.ConditionQuestionList
import app.deviceupgrade.generic.GenericSelectionContent
import app.deviceupgrade.phone.PhoneRows
import app.deviceupgrade.phone.PhoneSelectionContent
import app.deviceupgrade.phone.ProductSelectionContent
import deviceupgrade.screen.DeviceUpgradeAction
import app.deviceupgrade.screen.DeviceUpgradeContent
import app.deviceupgrade.screen.DeviceUpgradeScreenState
import deviceupgrade.screen.DeviceUpgradeStep
import app.layout2.renderStepper
import app.productspec.ui.MainLayout
import app.productspec.ui.SpecificationSelectionContent
import core.Placeholder
import app.ui.components.DeviceUpgradeScreenLayout
import androidx.compose.foundation.layout.Spacer as Divider
import app.ui.dimens.LocalComponentDimens
import stepper.state.StepperViewState
import app.ui.text.UiText
import app.ui.topbar.TopBar
import button.colors.ControlState
import device.type.DeviceType
import deviceupgrade.StepListMapper
import deviceupgrade.UpgradeStepParams
import eu.telmetix.shop.R

/**
 * Entry point that puts the screen inside the shared layout and passes a plain Modifier, so the
 * inner column adds no sizing of its own.
 */
@Composable
fun DeviceUpgradeScreen(
    state: DeviceUpgradeScreenState,
    onAction: (DeviceUpgradeAction) -> Unit,
    stepListMapper: StepListMapper,
) {
    DeviceUpgradeScreenLayout {
        ModifiedDeviceUpgradeScreen(
            state = state,
            onAction = onAction,
            stepListMapper = stepListMapper,
            modifier = Modifier,
        )
    }
}

@Composable
fun ModifiedDeviceUpgradeScreen(
    state: DeviceUpgradeScreenState,
    onAction: (DeviceUpgradeAction) -> Unit,
    stepListMapper: StepListMapper,
    modifier: Modifier,
) {
    Column(modifier = modifier) {
        // The top bar's action slot is chosen from this value, while the body below reads
        // state.content again, which gives the same content in the same composition.
        val current = state.content
        // remember(onAction) keeps one callback instance across recompositions until onAction
        // changes, so the top bar is not handed a new lambda on each pass.
        TopBar(
            title = UiText.Resource(R.string.device_upgrade_top_bar),
            onNavigationClick = remember(onAction) { { onAction(DeviceUpgradeAction.NavigationClicked) } },
            // The back, phone selection and brand screens show no top bar actions
            actions = if (
                current is DeviceUpgradeContent.Back ||
                current is DeviceUpgradeContent.Selection.Phone ||
                current is DeviceUpgradeContent.Selection.Brand ||
                (current is DeviceUpgradeContent.Step && current.step == DeviceUpgradeStep.BRAND)
            ) {
                null
            } else {
                { TopBarActions(onAction) }
            },
        )

        Column(
            modifier = Modifier.padding(horizontal = LocalComponentDimens.current.spacingMedium)
        ) {
            // Step, Selection and Back are the three branches, and each renders a different body
            // inside the padded column.
            when (val content = state.content) {
                is DeviceUpgradeContent.Step -> {
                    StepContent(state, content, stepListMapper)
                }

                is DeviceUpgradeContent.Selection -> {
                    SelectionContent(state, content, stepListMapper, onAction, Modifier)
                }

                is DeviceUpgradeContent.Back -> {
                    BackButton(onAction)
                }
            }
        }
    }
}

@Composable
fun BackButton(onAction: (DeviceUpgradeAction) -> Unit) {
    // The remembered lambda sends BackClicked, and it is only rebuilt when onAction changes.
    BackButtonContent(remember(onAction) { { onAction(DeviceUpgradeAction.BackClicked) } })
}

@Composable
fun StepContent(
    state: DeviceUpgradeScreenState,
    content: DeviceUpgradeContent.Step,
    stepListMapper: StepListMapper,
) {
    val stepsFlow = state.steps
    val currentIndex = state.currentStepIndex
    // The banner gets the current index together with the full step list, so it can show where the
    // user is in the whole flow.
    val upgradeStepParams = UpgradeStepParams(currentIndex, stepsFlow)
    Banner(stepListMapper.toStepList(upgradeStepParams))

    // None of the step widgets below receives the state or onAction, so these screens cannot send
    // actions from this call site.
    when (content.step) {

        DeviceUpgradeStep.CONDITION -> ConditionQuestionList()

        DeviceUpgradeStep.INSTRUCTIONS -> PhoneRows(null)

        DeviceUpgradeStep.BRAND -> BrandSelectionContent()

        // The device selection step has no content of its own here
        DeviceUpgradeStep.DEVICE_SELECTION -> {}

        DeviceUpgradeStep.PRODUCT_SPECIFICATION -> MainLayout()
    }
}

@Composable
fun SelectionContent(
    state: DeviceUpgradeScreenState,
    content: DeviceUpgradeContent.Selection,
    stepListMapper: StepListMapper,
    onAction: (DeviceUpgradeAction) -> Unit,
    modifier: Modifier,
) {
    Column(modifier = modifier.fillMaxSize()) {
        // weight(1f) gives the banner and the selection body all the height the buttons leave
        // free, which keeps the buttons at the bottom of the screen.
        Column(modifier = Modifier.weight(1.0f)) {

            val stepsFlow = state.steps
            val currentIndex = state.currentStepIndex
            val upgradeStepParams = UpgradeStepParams(currentIndex, stepsFlow)
            Banner(stepListMapper.toStepList(upgradeStepParams))
            when (content) {
                is DeviceUpgradeContent.Selection.Phone -> {
                    PhoneSelectionContent(content, null, onAction)
                }
                is DeviceUpgradeContent.Selection.Brand -> {
                    BrandSelectionBody(
                        brand = content,
                        onAction = onAction
                    )
                }
                is DeviceUpgradeContent.Selection.Generic -> {
                    GenericSelectionContent(content, Placeholder(), onAction)
                }
                is DeviceUpgradeContent.Selection.Product -> {
                    // The product's type id is looked up in DeviceType.idMap, and an id with no
                    // entry passes null to ProductSelectionContent.
                    val productTypeId = content.product.productTypeId
                    ProductSelectionContent(
                        content,
                        onAction,
                        DeviceType.idMap[productTypeId],
                        null,
                    )
                }
                is DeviceUpgradeContent.Selection.Spec -> {
                    SpecificationSelectionContent(content, null, onAction)
                }
            }
        }

        // Product content gets no continue button, and Phone content gets this button plus the
        // secondary one below it.
        if (content !is DeviceUpgradeContent.Selection.Product) {
            Divider(Modifier.height(LocalComponentDimens.current.spacingMedium))
            Button(
                text = stringResource(R.string.device_upgrade_device_continue_button),
                variant = ButtonVariant.PRIMARY,
                onClick = remember(onAction) { { onAction(DeviceUpgradeAction.ContinueClicked) } },
                modifier = Modifier.fillMaxWidth(1.0f),
                state = when (content) {
                    is DeviceUpgradeContent.Selection.Brand -> {
                        if (content.enabled) ControlState.ENABLED
                        else ControlState.DISABLED
                    }
                    is DeviceUpgradeContent.Selection.Spec -> {
                        if (content.enabled) ControlState.ENABLED
                        else ControlState.DISABLED
                    }
                    is DeviceUpgradeContent.Selection.Generic -> {
                        if (content.enabled) ControlState.ENABLED
                        else ControlState.DISABLED
                    }
                    else -> ControlState.ENABLED
                },
            )
        }
        // The secondary button sits below the continue button and sends SecondaryClicked.
        if (content is DeviceUpgradeContent.Selection.Phone) {
            Divider(Modifier.height(LocalComponentDimens.current.spacingMedium))
            Button(
                text = stringResource(R.string.device_upgrade_phone_selection_secondary_button),
                variant = ButtonVariant.SECONDARY,
                onClick = remember(onAction) { { onAction(DeviceUpgradeAction.SecondaryClicked) } },
                modifier = Modifier.fillMaxWidth(1.0f),
            )

        }

        // Bottom spacing that follows the last button, or follows the body directly for Product
        // content.
        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingMedium),
        )
    }
}

@Composable
fun Banner(stepper: StepperViewState) {
    Column {
        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingSmall)
        )

        renderStepper(stepper, null)

        Divider(
            modifier = Modifier.height(LocalComponentDimens.current.spacingSmall)
        )
    }
}
