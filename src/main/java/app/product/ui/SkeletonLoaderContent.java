/*
 * Builds a skeleton placeholder column as a composable lambda that takes a Composer and a
 * changed-flags int and returns Unit. It lays out a column node, reading LocalComponentDimens for
 * its spacing. Inside it draws a leading Divider.draw call, then five skeleton rows each followed
 * by a Divider.draw call, then one trailing Divider.draw call.
 */
package app.product.ui;

import androidx.compose.ui.Modifier;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;
import app.functions2.NodeUpdater;
import kotlin.jvm.functions.Function2;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ShapeDefaults;
import app.theme12.ShapeTokens;

import com.google.android.gms.internal.ads.le_2;

import kotlin.Unit;
import kotlin.jvm.internal.Intrinsics;

import textutil.Divider;

import androidx.compose.ui.Alignment;
import ui.background.Background;
import ui.effects.LoadingModifiers;
import androidx.compose.foundation.layout.Arrangement;
import ui.layout.lambda.BoxLayout;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.ColumnPolicies;
import ui.node.ComposeNode;
import ui.node.UiNode;

import unnamed.KeyHashUpdater;

public final class SkeletonLoaderContent implements Function2 {

    @Override
    public final Object invoke(Object o1, Object o2) {
        Composer $composer = (Composer) o1;
        int $changed = (Integer) o2;
        // The body runs only when q accepts the flags; the second argument is false only when the
        // low two bits equal 2, e.g. $changed = 2 gives (2 & 3) != 2 = false, while 3 gives true.
        if ($composer.q($changed & 1, ($changed & 3) != 2)) {
            CompositionLocal localDimens = ComponentDimensDefaults.LocalComponentDimens;
            float horizontalPadding = ((ComponentDimens) $composer.r(localDimens)).getSpacingLarge();
            Modifier.Companion modifier = Modifier.Companion.b;
            // The spacingLarge value is passed to h_2.h together with 0.0F and the flag 2 on the
            // bare Modifier.Companion.
            Modifier padded = androidx.compose.foundation.layout.h_2.h(modifier, horizontalPadding, 0.0F, 2);
            MeasurePolicy measurePolicy = ColumnPolicies.measurePolicy(Arrangement.c, Alignment.Companion.m, $composer, 0);
            // Long.hashCode folds the long as (int)(v ^ (v >>> 32)), so a value of 5 yields 5.
            int keyHash = Long.hashCode($composer.m());
            CompositionLocalMap localMap = $composer.o();
            Modifier materialized = androidx.compose.ui.c_2.c(padded, $composer);
            ComposeNode.COMPANION.getClass();
            UiNode.Factory factory = ComposeNode.Companion.nodeFactory;
            // A missing k() result stops the method: le_2.c() is called and then an exception is
            // thrown, so nothing below runs.
            if ($composer.k() == null) {
                le_2.c();
                throw null;
            }
            $composer.F();
            // g() chooses the branch: when true the column's node factory is handed to l,
            // otherwise p is called.
            if ($composer.g()) {
                $composer.l(factory);
            } else {
                $composer.p();
            }
            NodeUpdater.update(measurePolicy, $composer, ComposeNode.Companion.setMeasurePolicy);
            NodeUpdater.update(localMap, $composer, ComposeNode.Companion.setLocals);
            ComposeNode.Companion.KeyHashSetter setKeyHash = ComposeNode.Companion.setKeyHash;
            // The key hash is written only when g() is true or the stored value from A() differs,
            // so unchanged hashes skip the setter.
            if ($composer.g() || !Intrinsics.c($composer.A(), keyHash)) {
                KeyHashUpdater.apply(keyHash, $composer, keyHash, setKeyHash);
            }
            NodeUpdater.update(materialized, $composer, ComposeNode.Companion.setModifier);
            Divider.draw(androidx.compose.foundation.layout.j_2.k(modifier,
                    ((ComponentDimens) $composer.r(localDimens)).getSpacingLarge()), $composer);
            // The group opened here with a fixed key is closed by I() after the loop, so the two
            // calls must stay paired around the rows.
            $composer.O(1999474205);
            // placeholder rows
            for (int i = 0; i < 5; i++) {
                Modifier background = Background.background(modifier,
                        ((ShapeTokens) $composer.r(ShapeDefaults.LocalShapeTokens)).resolve($composer));
                CompositionLocal rowDimens = ComponentDimensDefaults.LocalComponentDimens;
                // The row box gets the shape background, then spacingXLarge through j_2.d, 1.0F
                // through j_2.c, and finally the skeleton modifier.
                BoxLayout.box(LoadingModifiers.skeleton(androidx.compose.foundation.layout.j_2.c(
                        androidx.compose.foundation.layout.j_2.d(background,
                                ((ComponentDimens) $composer.r(rowDimens)).getSpacingXLarge()), 1.0F)), $composer, 0);
                Divider.draw(androidx.compose.foundation.layout.j_2.k(modifier,
                        ((ComponentDimens) $composer.r(rowDimens)).getSpacingXLarge()), $composer);
            }
            $composer.I();
            Divider.draw(androidx.compose.foundation.layout.j_2.k(modifier,
                    ((ComponentDimens) $composer.r(ComponentDimensDefaults.LocalComponentDimens)).getSpacingXLarge()), $composer);
            $composer.t();
        } else {
            $composer.H();
        }
        return Unit.INSTANCE;
    }
}
