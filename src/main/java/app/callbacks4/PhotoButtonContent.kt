package app.callbacks4

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.button.ButtonVariant
import app.button.ButtonWithLabel
import eu.telmetix.shop.R

/**
 * The AR photo screen's full-width share button (its lowered content is ShareButtonContent.java's
 * kind 0).
 */
@Composable
fun ShareButtonContent(onClick: () -> Unit) =
    ButtonWithLabel(stringResource(R.string.share_photo), ButtonVariant.SECONDARY, onClick, Modifier.fillMaxWidth())

/**
 * The AR photo screen's full-width save button (its lowered content is ProductActionContent.java's
 * kind 0).
 */
@Composable
fun ProductActionContent(onProductActionClicked: () -> Unit) =
    ButtonWithLabel(stringResource(R.string.save_photo), ButtonVariant.PRIMARY, onProductActionClicked, Modifier.fillMaxWidth())
