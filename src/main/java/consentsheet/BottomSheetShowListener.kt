package consentsheet

/**
 * The consent sheet's show listener, which reopens the sheet expanded, is
 * app.ui.lambdas.BottomSheetShowListener.
 */
typealias BottomSheetShowListener = app.ui.lambdas.BottomSheetShowListener
