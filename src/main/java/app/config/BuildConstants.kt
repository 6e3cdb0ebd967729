package app.config

/**
 * The app-information provider handed to the services that report the app's build. Its callers
 * build it with 0 and read nothing from it yet.
 */
class BuildConstants(val value: Int)
