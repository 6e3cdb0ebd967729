package eu.telmetix.shop.debugtool.presentation

import cb0.DebugViewState

/*
 * DebugFragment's calls on the built DebugToolViewModel, which takes DebugToolIntent: each call is
 * the intent that the same button sends there.
 */

fun DebugToolViewModel.updateState(state: DebugViewState) = setState(state)

/**
 * The fragment hands no typed id (its version edited the id elsewhere): the stored id, which the
 * field shows, is kept again (a blank one removed) and the app restarts. The layout shows the id
 * read-only and hides this button.
 */
fun DebugToolViewModel.editStoreIdCustom() =
    handleIntent(DebugToolIntent.SetQuincyStoreId(state.value?.inputStoreId.orEmpty()))

fun DebugToolViewModel.goToOrderMockTool() = handleIntent(DebugToolIntent.OpenMockTool)

fun DebugToolViewModel.goToVideoUpload() = handleIntent(DebugToolIntent.VideoUploadToolClicked)

fun DebugToolViewModel.clearCache() = handleIntent(DebugToolIntent.ClearCache)

fun DebugToolViewModel.remoteFilters() = handleIntent(DebugToolIntent.RemoteFeaturesClicked)

fun DebugToolViewModel.updateDeviceName(deviceName: String) = handleIntent(DebugToolIntent.SetDeviceNameClicked(deviceName))

/** An empty name: the app reads the device's own model again. */
fun DebugToolViewModel.resetDeviceName() = handleIntent(DebugToolIntent.SetDeviceNameClicked(""))

fun DebugToolViewModel.goToHemingwayComponents() = handleIntent(DebugToolIntent.HemingwayComponents)

fun DebugToolViewModel.environmentSelector() = handleIntent(DebugToolIntent.EnvOptionsClicked)

/*
 * The advice articles, RenbeBex and Quincy tools: the built view model has no intent and no
 * navigation command for them (DebugFragment's navigate has no branch either), so their buttons
 * stay hidden in the layout and a call changes nothing.
 */
@Suppress("UNUSED_PARAMETER")
fun DebugToolViewModel.goToShowArticles(productId: String) = Unit

@Suppress("UNUSED_PARAMETER")
fun DebugToolViewModel.goToRenbeBex(link: String, productId: String) = Unit

@Suppress("UNUSED_PARAMETER")
fun DebugToolViewModel.goToQuincyModule(link: String) = Unit
