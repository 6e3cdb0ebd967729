package theme

/**
 * A seasonal theme's sounds (raw resource ids) for the shakeable overlay: the hundredth shake
 * plays the whistle drop, every twentieth the start sound, any other the repeat sound. The
 * confetti stays as long as the theme's hold-to-show delay.
 */
interface SoundTheme {
    val startSound: Int
    val whistleDropSound: Int
    val shakeRepeatSound: Int
    val holdToShowDelayInMs: Int

    fun soundForHundreds(): Int = whistleDropSound

    fun soundForTwenties(): Int = startSound

    fun defaultSound(): Int = shakeRepeatSound

    /** Short effects, replayed on every shake, go through the sound pool. */
    fun useSoundPool(): Boolean = true

    fun confettiDurationMillis(): Long = holdToShowDelayInMs.toLong()
}
