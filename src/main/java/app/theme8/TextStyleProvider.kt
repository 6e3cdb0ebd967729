/*
 * Declares the extra text-style hook that a component renderer must supply.
 */
package app.theme8

import app.theme12.ComponentRenderer
import app.functions2.Composer
import text.TextStyle2

interface TextStyleProvider : ComponentRenderer {

    fun provideTextStyle(composer: Composer): TextStyle2

}
