/*
 * Contract for any object that can provide a label string on request.
 */
package ui.textfield.text

interface TextSupplier {

    fun getLabel() : String

}
