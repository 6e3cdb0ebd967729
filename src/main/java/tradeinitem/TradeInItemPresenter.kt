package tradeinitem

/**
 * Presents the trade-in item. The home screen is handed one but shows the trade-in through its own state.
 */
interface TradeInItemPresenter
