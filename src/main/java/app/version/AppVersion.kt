/*
 * Parses a dotted version name into three integers and orders versions by them.
 */
package app.version

class AppVersion(versionName: String) : Comparable<AppVersion> {
    val major: Int
    val minor: Int
    val incremental: Int

    // Expects a "major.minor.incremental" version name.
    init {
        // A name with fewer than three parts, or with a non-numeric part, throws; parts after the
        // third are ignored.
        val version: (List<String>) = versionName.split(".".toString())
        this.major = (version[0]).toInt()
        this.minor = (version[1]).toInt()
        this.incremental = (version[2]).toInt()
    }

    override operator fun compareTo(other: AppVersion): Int {
        // Parts compare as numbers, so 1.10.0 sorts after 1.9.5.
        return compareBy<AppVersion>(AppVersion::major, AppVersion::minor, AppVersion::incremental)
            .compare(this, other)
    }

    override fun toString(): String {
        return "${this.major}.${this.minor}.${this.incremental}"
    }
}
