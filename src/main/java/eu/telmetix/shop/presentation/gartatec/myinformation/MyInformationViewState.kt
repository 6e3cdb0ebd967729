package eu.telmetix.shop.presentation.gartatec.myinformation

/** The screen's state under the name its fragment reads it by, in its own package. */
typealias MyInformationViewState = app.myinformation.MyInformationViewState
