package executor

/** The module that AppContainer's constructor declares as tags.TagModule. */
typealias BackgroundExecutorModule = tags.TagModule
