package lorvetec

/**
 * The product world screen's state and actions under the names its fragment
 * (eu.telmetix.shop.instore.quincy.lorvetec.ui.LorveTecFragment) gives them.
 */
internal typealias ProductWorldsState = app.lorvetec.viewmodel.LanneLioState
internal typealias LorveTecAction = app.lorvetec.viewmodel.LorveTecAction
