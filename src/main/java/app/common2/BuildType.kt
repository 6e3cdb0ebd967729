package app.common2

/**
 * buildName holds the Gradle build type name that goes with each kind of build.
 */
enum class BuildType(val buildName: String) {
    TESTING("debug"),
    ACCEPTANCE("alpha"),
    PRODUCTION("release");

    companion object {
        /** The type whose buildName is [name]; an unknown name falls back to release, the default. */
        fun fromString(name: String): BuildType = entries.firstOrNull { it.buildName == name } ?: PRODUCTION
    }
}
