package app.inject

/**
 * Root of the project's providers: hands out an instance on each [get].
 */
interface BaseProvider<T> : javax.inject.Provider<T>
