/*
 * Rebuilds navigation arguments from a Bundle by reading the "question" and "explanation" strings;
 * construction succeeds only when both keys are present with non-null values, and
 * IllegalArgumentException is thrown otherwise.
 */
package alvitec

import android.os.Bundle
import androidx.navigation.NavArgs

data class AlviTecFragmentArgs(
    val question: String,
    val explanation: String,
    ) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AlviTecFragmentArgs {
            // The class loader is set before any read so that the bundle unparcels its contents
            // with this class's loader.
            bundle.setClassLoader(AlviTecFragmentArgs::class.java.classLoader)
            val __question : String?
            if (bundle.containsKey("question")) {
                __question = bundle.getString("question")
                if (__question == null) {
                    throw IllegalArgumentException("Argument \"question\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"question\" is missing and does not have an android:defaultValue")
            }
            val __explanation : String?
            if (bundle.containsKey("explanation")) {
                __explanation = bundle.getString("explanation")
                if (__explanation == null) {
                    throw IllegalArgumentException("Argument \"explanation\" is marked as non-null but was passed a null value.")
                }
            } else {
                throw IllegalArgumentException("Required argument \"explanation\" is missing and does not have an android:defaultValue")
            }
            return AlviTecFragmentArgs(__question, __explanation)
        }
    }
}
