/*
 * Renders the Altavan insurance sheet as one padded column: a heading, a subheading built with the
 * product type, the partner address, then three link-coloured contact lines. Each contact line
 * sends the exact text it shows to onAction, so the caller chooses what to do with it. Only
 * state.productType is read from the state.
 */
package app.altavan

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.Modifier
import app.dialer.AltavanAction
import app.dialer.AltavanScreenState
import app.label.TextLabel
import app.label.TypographyStyle
import app.theme12.LocalComponentDimens
import app.transition.suppliers.AppTheme
import androidx.compose.foundation.layout.Spacer as Divider
import app.ui.modifiers.clickableArea
import com.google.android.gms.internal.ads.ac_2
import eu.telmetix.shop.R

@Composable
fun altavanSheet(
    state: AltavanScreenState,
    onAction: (AltavanAction) -> Unit
) {
    Column(modifier = Modifier.padding(LocalComponentDimens.current.contentPadding)) {
        // Address and postal code are joined with a newline, so they show as two lines inside one
        // BodyStyle label.
        val s = ac_2.c(currentComposer, R.string.insurance_partner_address) + "\n" + ac_2.c(currentComposer, R.string.insurance_partner_postal_code)
        // The contact values are read once here, so each label and its click callback share the
        // same captured text.
        val string = ac_2.c(currentComposer, R.string.altavan_phone_number)
        val string2 = ac_2.c(currentComposer, R.string.altavan_email_address)
        val string3 = ac_2.c(currentComposer, R.string.altavan_url)
        TextLabel(
            string = ac_2.c(
                currentComposer,
                R.string.insurance_altavan
            ),
            typographyStyle = TypographyStyle.H2Style
        )
        org.bouncycastle.jcajce.provider.asymmetric.b_2.b(
            LocalComponentDimens.current,
            Modifier,
            currentComposer
        )
        // The subheading id is passed state.productType in its argument array, so the text varies
        // with the product.
        TextLabel(
            string = ac_2.b(
                R.string.how_insure_my_product,
                arrayOf<Any>(state.productType),
                currentComposer
            ),
            typographyStyle = TypographyStyle.H3Style
        )
        org.bouncycastle.jcajce.provider.asymmetric.c_2.b(
            LocalComponentDimens.current,
            Modifier,
            currentComposer
        )
        TextLabel(
            string = s,
            typographyStyle = TypographyStyle.BodyStyle
        )
        // A sectionSpacing gap separates the address from the contact lines, while itemSpacing
        // separates the contact lines from each other.
        Divider(
            Modifier.height(LocalComponentDimens.current.sectionSpacing)
        )
        TextLabel(
            string = string,
            typographyStyle = TypographyStyle.BodyStyle,
            color = AppTheme.colors().link,
            modifier = Modifier.clickableArea(true) {
                // The callback carries the shown text itself, not a resource id, so the value
                // acted on always matches what was tapped.
                onAction(AltavanAction.PhoneNumberClicked(string))
            }
        )
        Divider(
            Modifier.height(LocalComponentDimens.current.itemSpacing)
        )
        TextLabel(
            string = string2,
            typographyStyle = TypographyStyle.BodyStyle,
            color = AppTheme.colors().link,
            modifier = Modifier.clickableArea(true) {
                onAction(AltavanAction.EmailAddressClicked(string2))
            }
        )
        Divider(
            Modifier.height(LocalComponentDimens.current.itemSpacing)
        )
        TextLabel(
            string = string3,
            typographyStyle = TypographyStyle.BodyStyle,
            color = AppTheme.colors().link,
            modifier = Modifier.clickableArea(true) {
                onAction(AltavanAction.UrlClicked(string3))
            }
        )
    }
}
