package app.shake.detector

/**
 * The theme the remote app theme flag asks for, before the provider builds it.
 */
internal enum class ThemeInput {
    Default,
    Christmas,
    BlackFriday,
}
