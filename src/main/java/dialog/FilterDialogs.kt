package dialog

import android.content.Context
import androidx.annotation.StringRes
import app.dialog2.DialogHelper

/**
 * A dialog with a title, a message and one action, as the filter screen asks it (its clear-all
 * confirmation); the helper's own cancel button stays beside the action. The helper draws its
 * buttons one way, so [hasHorizontalButtons] is not read.
 */
fun DialogHelper.showDialog(
    context: Context,
    @StringRes titleResId: Int,
    @StringRes messageResId: Int,
    @Suppress("UNUSED_PARAMETER") hasHorizontalButtons: Boolean,
    @StringRes neutralActionTextResId: Int,
    neutralAction: () -> Unit,
) = showDialog(context, title = titleResId, message = messageResId, positive = neutralActionTextResId, onPositive = neutralAction)
