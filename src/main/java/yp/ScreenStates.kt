package yp

/** The screen states under the names the sheets' code gives them. */
typealias ScreenState = screen.ScreenState

typealias DraggableScreenState = screen.DraggableScreenState
