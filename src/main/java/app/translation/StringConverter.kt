/*
 * Declares a suspending conversion from one String to another.
 */
package app.translation

import app.content.model.SuspendFunction2

interface StringConverter : SuspendFunction2<String, String> {
   suspend fun convert(text: String): String
}
