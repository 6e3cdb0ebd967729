package myinformation

/** My information's screen state under the name its view model imports. */
typealias MyInformationViewState = app.myinformation.MyInformationViewState
