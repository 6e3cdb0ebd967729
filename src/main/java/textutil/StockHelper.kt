package textutil

/** The stock text's helper that [app.ui.viewdata.ViewDataHolder] takes; nothing reads it. */
interface StockHelper
