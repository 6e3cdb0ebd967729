package app.common2

/**
 * buildName holds the Gradle build type name that goes with each kind of build.
 */
enum class BuildType(val buildName: String) {
    TESTING("debug"),
    ACCEPTANCE("alpha"),
    PRODUCTION("release"),
}
