/*
 * Wraps a composable call as a two-argument function of composer and Integer, so it can be invoked
 * later with its inputs captured. Each constructor fixes the selector: the painter constructor
 * gives 0 and renders through TextSelection.render, while the link-button constructor gives 1 and
 * renders LinkText.LinkButton. The shared Object fields hold different types per selector. invoke
 * casts them back and forwards them with the modifier, the fraction and both flag words.
 */
package app.handlers;

import androidx.compose.ui.Modifier;

import app.align.ContentAlignment;
import app.color.TintFilter;
import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import app.layout.ContentScaling;
import kotlin.Unit;

import app.textlink.LinkText;

import app.ui.buttonstate.LinkButtonViewState;

import graphics.ImagePainter;

import textutil.ComposeUtils;

import ui.layout.PaddingSpec;
import ui.text.TextStyle2;

public final class ComposableContentLambda implements Function2 {
    public final int selector;
    /**
     * ImagePainter for selector 0, LinkButtonViewState for selector 1.
     */
    public final Object argument0;
    /**
     * Content description String for 0, link click Function1 for 1.
     */
    public final Object argument1;
    public final Modifier modifier;
    /**
     * ContentAlignment for 0, a possibly null Integer for 1.
     */
    public final Object argument2;
    /**
     * Passed through unchanged to the rendered composable in both branches.
     */
    public final float fraction;
    /**
     * ContentScaling for 0, PaddingSpec for 1.
     */
    public final Object argument3;
    /**
     * TintFilter for 0, TextStyle2 for 1.
     */
    public final Object argument4;
    /**
     * Changed-flags word captured at construction; invoke ORs in bit 0 before passing it on.
     */
    public final int flags;
    /**
     * Forwarded unchanged as the last argument in both branches.
     */
    public final int nextFlags;

    public ComposableContentLambda(ImagePainter painter, String str, Modifier modifier, ContentAlignment arg2, ContentScaling arg3, float fraction,
            TintFilter argument4, int flags, int nextFlags) {
        this.selector = 0;
        this.argument0 = painter;
        this.argument1 = str;
        this.modifier = modifier;
        this.argument2 = arg2;
        this.argument3 = arg3;
        this.fraction = fraction;
        this.argument4 = argument4;
        this.flags = flags;
        this.nextFlags = nextFlags;
    }

    /**
     * Parameter order differs from field order: the sixth argument goes to argument3 and the
     * seventh to argument4, which the selector 1 branch relies on when casting.
     */
    public ComposableContentLambda(LinkButtonViewState linkButtonViewState, Function1 arg1, Modifier modifier, Integer argument2, float fraction,
            PaddingSpec arg5, TextStyle2 argument4, int flags, int nextFlags) {
        this.selector = 1;
        this.argument0 = linkButtonViewState;
        this.argument1 = arg1;
        this.modifier = modifier;
        this.argument2 = argument2;
        this.fraction = fraction;
        this.argument3 = arg5;
        this.argument4 = argument4;
        this.flags = flags;
        this.nextFlags = nextFlags;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0: {
                ImagePainter painter = (ImagePainter) this.argument0;
                String description = (String) this.argument1;
                ContentAlignment argument2 = (ContentAlignment) this.argument2;
                ContentScaling argument3 = (ContentScaling) this.argument3;
                TintFilter argument4 = (TintFilter) this.argument4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // The Integer second argument is only type-checked, and a null there throws
                // NullPointerException. Bit 0 is forced on before conversion: flags 6 becomes 7,
                // while 7 stays 7.
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                TextSelection.render(painter, description, this.modifier, argument2, argument3, this.fraction, argument4, composer, changedFlags, this.nextFlags);
                return Unit.INSTANCE;
            }
            default: {
                LinkButtonViewState linkButtonViewState = (LinkButtonViewState) this.argument0;
                Function1 onLinkClick = (Function1) this.argument1;
                Integer num = (Integer) this.argument2;
                PaddingSpec argument3 = (PaddingSpec) this.argument3;
                TextStyle2 argument4 = (TextStyle2) this.argument4;
                Composer composer = (Composer) obj;
                ((Integer) obj2).getClass();
                // Same bit-0 rule as the painter branch; num may be null and is passed as is.
                int changedFlags = ComposeUtils.changedFlags(this.flags | 1);
                LinkText.LinkButton(linkButtonViewState, onLinkClick, this.modifier, num, this.fraction, argument3, argument4, composer, changedFlags, this.nextFlags);
                return Unit.INSTANCE;
            }
        }
    }
}
