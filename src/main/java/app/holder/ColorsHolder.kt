/*
 * Process-wide mutable slot holding one nullable ArPhotoViewModel, null until assigned.
 */
package app.holder

import app.util3.ArPhotoViewModel

object ColorsHolder {
    var value: ArPhotoViewModel? = null
}
