package app.functions2

// Compose runtime's types under the names that some Kotlin files import them by.
typealias Composer = androidx.compose.runtime.Composer
typealias CompositionLocal<T> = androidx.compose.runtime.CompositionLocal<T>
typealias Updater<T> = androidx.compose.runtime.Updater<T>
