/*
 * Holds one theme value, created when ThemeHolder is first accessed.
 */
package app.screens

import app.content.ContentLambdas

object ThemeHolder {

    @JvmField
    val theme: v1.f_2 = v1.f_2(-1839649348, false, ContentLambdas(1))

}
