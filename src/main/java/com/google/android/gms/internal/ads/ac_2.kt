package com.google.android.gms.internal.ads

import android.content.res.Resources
import androidx.annotation.StringRes
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.InternalComposeApi
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.stringResource

/**
 * The callers' name for Compose UI's stringResource: c(composer, id) and b(id, formatArgs,
 * composer) as the lowered code calls it with the composer in hand, c(id) and b(id, formatArgs)
 * inside a composable. Like stringResource, it reads the configuration so a change of it recomposes.
 */
@OptIn(InternalComposeApi::class)
object ac_2 {
    @JvmStatic
    fun c(composer: Composer, @StringRes id: Int): String = resources(composer).getString(id)

    @JvmStatic
    fun b(@StringRes id: Int, formatArgs: Array<out Any?>, composer: Composer): String =
        resources(composer).getString(id, *formatArgs)

    @Composable
    fun c(@StringRes id: Int): String = stringResource(id)

    @Composable
    fun b(@StringRes id: Int, formatArgs: Array<out Any>): String = stringResource(id, *formatArgs)

    private fun resources(composer: Composer): Resources {
        composer.consume(LocalConfiguration)
        return composer.consume(LocalContext).resources
    }
}
