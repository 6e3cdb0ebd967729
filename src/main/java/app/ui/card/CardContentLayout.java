/*
 * Composable card body that draws an optional image, then a layout node holding, in order, an
 * optional link button, an optional non-empty description, a ProItem/ConItem list when both texts
 * exist, and an optional list of links. item supplies the data, onClick is bound to the item for
 * the link button, and content is passed on to the link list. Each optional part opens a replace
 * group with a different key per branch, so switching between present and absent swaps the whole
 * group.
 */
package app.ui.card;

import androidx.compose.ui.Alignment;

import column.Arrangement;
import androidx.compose.ui.layout.MeasurePolicy;
import ui.layout.lambda.BoxMeasurePolicyFactory;
import column.CardContentScope;

import com.google.android.gms.internal.ads.le_2;

import app.functional.Lists;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.graphics.RectangleShapeKt;

import app.imageview.ImageViewKt;

import kotlin.jvm.internal.Intrinsics;

import app.taldania.ListItem;

import java.util.List;

import app.label.TextLabelKt;
import app.label.TypographyStyle;

import links.LinkModel;

import app.textlink.LinkText;

import media.ImageModel;

import model.ContentModel;

import androidx.compose.ui.node.ComposeUiNode;
import node.UiNode;

import app.galrania.GalraNiaKt;

import androidx.compose.runtime.Composer;
import app.functions2.ComposerSetter;
import androidx.compose.runtime.CompositionLocal;
import androidx.compose.runtime.CompositionLocalMap;

import scale.ContentScaling;

import androidx.compose.ui.text.TextStyle;

import app.theme12.ComponentDimens;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ComponentRenderer;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;

import kotlin.Unit;

import unnamed.CompositeKeys;

public final class CardContentLayout implements Function3 {

    public final ContentModel item;
    public final Function1 onClick;
    public final Function3 content;

    public CardContentLayout(ContentModel item, Function1 onClick, Function3 content) {
        this.item = item;
        this.onClick = onClick;
        this.content = content;
    }

    @Override
    public final Object invoke(Object scopeObj, Object compObj, Object bitsObj) {
        CardContentScope scope = (CardContentScope) scopeObj;
        Composer comp = (Composer) compObj;
        int bits = (Integer) bitsObj;
        Intrinsics.checkNotNullParameter(scope, "$this$Card");
        // When the composer reports nothing to redo, the body is skipped through skipToGroupEnd at
        // the bottom.
        if (comp.shouldExecute((bits & 0x11) != 16, bits & 1)) {
            ContentModel it = this.item;
            ImageModel img = it.image;
            String title = it.negativeText;
            String actionText = it.positiveText;
            androidx.compose.ui.Modifier.Companion mod = androidx.compose.ui.Modifier.Companion.b;
            // Each branch opens a group with its own key, and the shared endReplaceGroup below
            // closes whichever one was opened.
            if (img == null) {
            comp.startReplaceGroup(1581257837);
            } else {
                comp.startReplaceGroup(1581257838);
                // The image uses crop scaling, and its modifier chain takes the current spacing
                // dimension, the theme's imagePlaceholder color and a rectangle shape.
                ImageViewKt.ImageView(img,
                        androidx.compose.foundation.a_2.b(androidx.compose.foundation.layout.h_2.j(androidx.compose.foundation.layout.j_2.d(androidx.compose.foundation.layout.j_2.c(mod,
                        1.0F), 180), 0.0F, 0.0F, 0.0F, ((ComponentDimens) comp.consume(ComponentDimensDefaults.LOCAL)).spacing(), 7), ThemeColorsProvider.currentColors(comp).imagePlaceholder(), RectangleShapeKt.getRectangleShape()),
                        ContentScaling.Defaults.CROP, null, 0.0F, comp, 24576, 108);
            }
            comp.endReplaceGroup();

            CompositionLocal dimens = ComponentDimensDefaults.LOCAL;
            // dimens is reused for every child below, so each child's spacing comes from the same
            // composition local.
            androidx.compose.ui.Modifier mod7 = androidx.compose.foundation.layout.h_2.h(mod, ((ComponentDimens) comp.consume(dimens)).spacing(), 0.0F, 2);
            MeasurePolicy measurePolicy = BoxMeasurePolicyFactory.create(Arrangement.TOP, Alignment.Defaults.START, comp, 0);
            // The compound key hash marks this node's place in the composition and is written onto
            // the node further down.
            int id = Long.hashCode(comp.getCompoundKeyHash());
            CompositionLocalMap sl = comp.getCurrentCompositionLocalMap();
            androidx.compose.ui.Modifier fullModifier = androidx.compose.ui.c_2.c(mod7, comp);
            ComposeNodeKt.Companion.getClass();
            UiNode.ComposeIntent cons = ComposeNodeKt.Setters.CONSTRUCTOR;
            // Without an applier the node cannot be created, so the method stops here by throwing.
            if (comp.getApplier() == null) {
                le_2.c();

                throw null;
            }
            comp.startReusableNode();
            // On first composition a node is created; on recomposition the existing node is reused
            // and only the setters below update it.
            if (comp.getInserting()) {
                comp.createNode(cons);
            } else {
               comp.useNode();
            }
            ComposerSetter.set(measurePolicy, comp, ComposeNodeKt.Setters.SET_MEASURE_POLICY);
            ComposerSetter.set(sl, comp, ComposeNodeKt.Setters.SET_LOCALS);
            // The key hash is written only when inserting or when it differs from the remembered
            // value, which skips a redundant update.
            if (comp.getInserting() || !Intrinsics.areEqual(comp.rememberedValue(), id)) {
                CompositeKeys.update(id, comp, id, ComposeNodeKt.Setters.SET_KEY_HASH);
            }
            ComposerSetter.set(fullModifier, comp, ComposeNodeKt.Setters.SET_MODIFIER);
            LinkModel ab = it.link;
            if (ab == null) {
                comp.startReplaceGroup(-1867035604);
            comp.endReplaceGroup();
            } else {
                comp.startReplaceGroup(-1867035603);
                TextStyle style = ((ComponentRenderer) comp.consume(TypographyLocal.LOCAL)).linkStyle(comp);
                androidx.compose.ui.Modifier mod9 = androidx.compose.foundation.layout.h_2.j(mod, 0.0F, 0.0F, 0.0F, ((ComponentDimens) comp.consume(dimens)).spacing(), 7);

                // The click wrapper is remembered and rebuilt only when onClick or the item
                // changes, so recompositions pass the same instance to LinkButton.
                boolean invalid = comp.changed(this.onClick) | comp.changedInstance(it);
Object saver = comp.rememberedValue();
                    if (invalid || saver == Composer.Companion.getEmpty()) {
                        // The wrapper drops the string it receives and calls onClick with the
                        // whole item.
                        saver = new ValidatingInvoker(this.onClick, it);
                        comp.updateRememberedValue(saver);
                    }
                LinkText.LinkButton(ab, (Function1) saver, mod9, null, 0.0F, null, style, comp, 8, 0x38);
            comp.endReplaceGroup();
            }
            String etApp = it.description;
            if (etApp == null) {
            comp.startReplaceGroup(-1866686730);
            comp.endReplaceGroup();
            } else {
            comp.startReplaceGroup(-1866686729);
            // An empty description still opens a group, with a different key, but draws nothing.
            int length = etApp.length();
            boolean gt = length > 0;
            if (gt) {
                comp.startReplaceGroup(-1570508799);
                TypographyStyle bodyStyle = TypographyStyle.BodyStyle.INSTANCE;
                androidx.compose.ui.Modifier mod10 = androidx.compose.foundation.layout.h_2.j(mod, 0.0F, 0.0F, 0.0F, ((ComponentDimens) comp.consume(dimens)).spacing(), 7);
                TextLabelKt.VariantTextLabel(etApp, bodyStyle, mod10, 0L, 0L, null, null, 0L, 0, false, 0L, null, 0, 0, comp, 0, 0, 65528);
            } else {
                comp.startReplaceGroup(-1573897533);
            }
            // The first end closes the inner length group and the second closes the outer
            // description group.
            comp.endReplaceGroup();
            comp.endReplaceGroup();
            }
            // positiveText becomes the pro item and negativeText the con item; if either is null
            // the list is left out.
            if (actionText != null && title != null) {
                comp.startReplaceGroup(-1866289774);
                List localItems = Lists.listOf(new ListItem[]{ new ListItem.ProItem(actionText, null), new ListItem.ConItem(title, null) });
                androidx.compose.ui.Modifier mod11 = androidx.compose.foundation.layout.h_2.j(mod, 0.0F, 0.0F, 0.0F, ((ComponentDimens) comp.consume(dimens)).spacing(), 7);
                GalraNiaKt.GalraNia(localItems, mod11, comp, 0, 0);
            } else {
                comp.startReplaceGroup(-1870011510);
            }
            comp.endReplaceGroup();
            // content is handed to the link list and not called here.
            List<LinkModel> links = it.links;
            if (links == null) {
            comp.startReplaceGroup(-1865926641);
            comp.endReplaceGroup();
            } else {
            comp.startReplaceGroup(-1865926640);
            LinkListKt.LinkList(links, this.content, null, comp, 0);
            comp.endReplaceGroup();
            }
            // Closes the node begun by startReusableNode; everything from the link button on is
            // its child, while the image stays outside it.
            comp.endNode();
        } else {
            comp.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
