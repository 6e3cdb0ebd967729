/*
 * Maps a nullable PersonalDiscountFragment to a PersonalDiscount through a companion function, so
 * no instance is needed. A null fragment yields null, and otherwise the discount, price and label
 * are passed positionally.
 */
package app.di.providers

import app.product.graphql.PersonalDiscountFragment
import app.product2.PersonalDiscount

internal class PersonalDiscountMapper {

    internal companion object {

        internal fun toPersonalDiscount(data: PersonalDiscountFragment?): PersonalDiscount? {
            return data?.let { pd ->
                PersonalDiscount(
                        pd.discount.includingVat,
                        pd.price.includingVat,
                        pd.labelText
                )
            }
        }
    }
}
