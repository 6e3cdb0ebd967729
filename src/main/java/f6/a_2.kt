/*
 * Loads the androidx.graphics.path native library once, when the companion object initializes.
 */
package f6

abstract class a_2 {
  companion object {
    init {
      System.loadLibrary("androidx.graphics.path")
    }
  }
}
