package images

/** The module that AppContainer's constructor declares as eventbuilder.EventBuilder. */
typealias ImageResourceModule = eventbuilder.EventBuilder
