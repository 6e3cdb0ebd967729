/*
 * One p_2 class serves two callbacks, chosen by which constructor ran. The f_2 constructor sets
 * tag 0, which wraps the content in four theme values. The list-item constructor sets tag 1, which
 * renders an unordered list item. The state field holds whichever argument was given, and each
 * branch casts it back to the type it expects.
 */
package app.theme8;

import app.product2.ContentItem;
import app.theme12.ComponentDimensDefaults;
import app.theme12.ThemeColorsProvider;
import app.theme12.TypographyLocal;
import eu.telmetix.shop.presentation.product.description.ProductDescriptionComposables;
import app.functions2.e0_2;
import app.functions2.j_2;
import app.functions2.q2_2;
import oj1.p_2;
import textutil.ComposeUtils;
import v1.f_2;
import kotlin.Unit;

public final class ProductDescriptionContentLambda implements p_2 {
    public final Object state;
    public final int tag;

    /**
     * The int argument is ignored.
     */
    public ProductDescriptionContentLambda(ContentItem.UnorderedListItem unorderedListItem, int i) {
        tag = 1;
        state = unorderedListItem;
    }

    @Override
    public final Object v(Object p0, Object p1) {
        Unit unit;
        switch (tag) {
            case 0:
                j_2 composer = (j_2) p0;
                int changed = ((Integer) p1).intValue();
                // The value of changed & 1, and whether the low two bits differ from 2, are passed
                // to composer.q. For changed 2 that is (0, false), and for 3 it is (1, true). When
                // q returns false, H is called instead of providing the values.
                if (composer.q(changed & 1, (changed & 3) != 2)) {
                    e0_2.b(new q2_2[]{ThemeColorsProvider.LocalLightColors.a(ThemeValues.defaultValues), ThemeColorsProvider.LocalDarkColors.a(ThemeValues.themeColors), ComponentDimensDefaults.LocalComponentDimens.a(ThemeDimensProvider.INSTANCE), TypographyLocal.LocalTypography.a(Typography.defaultValue)}, (f_2) state, composer, 8);
                } else {
                    composer.H();
                }
                unit = Unit.INSTANCE;
                return unit;
            default:
                j_2 composer2 = (j_2) p0;
                ((Integer) p1).intValue();
                int updateChangedFlags = ComposeUtils.updateChangedFlags(1);
                ProductDescriptionComposables.renderBulletList((ContentItem.UnorderedListItem) state, composer2, updateChangedFlags);
                unit = Unit.INSTANCE;
                return unit;
        }
    }

    public ProductDescriptionContentLambda(f_2 content) {
        tag = 0;
        state = content;
    }
}
