/*
 * Composable list body that draws one ContentCard per item of the section, in order. Each card
 * gets portraitContent as its content and, as its click handler, a remembered ItemIndexAction
 * built from landscapeContent. When items is null nothing is drawn, but a group with a different
 * key is still opened and closed.
 */
package app.ui.card;

import app.functional.Lists;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import kotlin.jvm.internal.Intrinsics;

import java.util.List;

import app.layout.LayoutMarker;

import model.ContentModel;
import model.ContentSection;

import androidx.compose.runtime.Composer;

import kotlin.Unit;

public final class OrientationAwareContent implements Function3 {


  public OrientationAwareContent(ContentSection model, Function3 landscapeContent, Function3 portraitContent) {
    this.portraitContent = portraitContent; this.landscapeContent = landscapeContent; this.model = model;
  }
  public final ContentSection model; public final Function3 landscapeContent; public final Function3 portraitContent;
  @Override
  public final Object invoke(Object a, Object b, Object c) {
    OrientationAwareContent ctx = this;
    LayoutMarker layoutMarker = (LayoutMarker) a; Composer composer = (Composer) b; Integer changed = (Integer) c;
    changed.getClass();
    Intrinsics.checkNotNullParameter(layoutMarker, "$this$OrientationAwareLayout");
    List items = ctx.model.items;
    if (items == null) {
      composer.startReplaceGroup(-9124023);
    } else {
      composer.startReplaceGroup(-9124022);
      // The index counts from 0; it can only turn negative through int overflow, which
      // Lists.throwIndexOverflow reports.
      int i = 0;
      for (Object itemObj : items) {
        int idx = i++;
        if (idx < 0) {
          Lists.throwIndexOverflow();
          throw null;
        }
        ContentModel item = (ContentModel) itemObj;
        // The remembered action is rebuilt when landscapeContent, the item, its index or the
        // section changes; otherwise each recomposition reuses the stored instance.
        boolean di = composer.changed(ctx.landscapeContent) | composer.changedInstance(item) | composer.changed(idx) | composer.changedInstance(ctx.model);
        Object lambda = composer.rememberedValue();
        if (di || lambda == Composer.Companion.getEmpty()) {
          lambda = new ItemIndexAction(ctx.landscapeContent, item, idx, ctx.model);
          composer.updateRememberedValue(lambda);
        }
        ContentCardKt.ContentCard(item, (Function1) lambda, ctx.portraitContent, null, composer, 0); }
    }
    composer.endReplaceGroup();
    return Unit.INSTANCE;
  }
}
