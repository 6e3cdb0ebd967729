/*
 * Stacks a header, a subheader and an optional content slot in a full-width column, using the
 * caller's horizontal bias alignment. The header and subheader always render, and the content
 * block appears only when it is supplied.
 */
package app.chat.items

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.ui.BiasAlignment
import androidx.compose.ui.Modifier
import org.bouncycastle.jcajce.provider.asymmetric.c_2
import app.theme12.ComponentDimensDefaults

@Composable
internal fun SectionWithHeader(
    alignment: BiasAlignment.Horizontal,
    header: @Composable () -> Unit,
    subheader: @Composable () -> Unit,
    content: (@Composable () -> Unit)?,
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        horizontalAlignment = alignment,
    ) {
        header()

        c_2.b(ComponentDimensDefaults.current, Modifier, currentComposer)

        subheader()

        // When content is null, the spacer is skipped as well, so no paddingLarge gap is left
        // below the subheader.
        if (content != null) {
            Spacer(Modifier.height(ComponentDimensDefaults.current.paddingLarge))
            content()
        }
    }
}
