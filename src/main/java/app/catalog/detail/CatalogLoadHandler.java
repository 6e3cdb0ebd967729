/*
 * Function1 whose kind picks one of two jobs. Kind 0 reads the CategoryGroup inside a captured
 * Resource.Success. It maps each Category, and each ProductType within it, into CatalogCategory
 * and CatalogProductType values. It then copies the incoming view state with CategoriesContent and
 * a toolbar state carrying the group title. Any other kind reads a progress number from a captured
 * Function0 and passes it to the i0_2 receiver under key a0_2.c_5, together with the range 0 to 1.
 */
package app.catalog.detail;

import app.catalog.CatalogProductType;
import app.catalog3.Category;
import app.catalog3.CategoryGroup;
import app.catalog3.ProductType;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.common.Resource;
import eu.telmetix.shop.presentation.catalog.CatalogDetailContent;
import eu.telmetix.shop.presentation.catalog.CatalogDetailViewState;
import h3.a0_2;
import h3.f0_2;
import h3.h0_2;
import h3.i0_2;
import h3.i_2;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import java.util.ArrayList;

public final class CatalogLoadHandler implements Function1 {
	public final int kind;

	public final Object state;

	public CatalogLoadHandler(int kind, Object state) {
		this.kind = kind;
		this.state = state;
	}

	@Override
	public final Object invoke(Object unappliedSequence) {

		int index = kind;

		final Object state = this.state;
		switch (index) {
			case 0:
				Resource.Success success = (Resource.Success) state;
				CatalogDetailViewState viewState2 = (CatalogDetailViewState) unappliedSequence;
				CategoryGroup categoryGroup = (CategoryGroup) success.data;
				Iterable<Category> iterable = (Iterable) categoryGroup.categories;
				// collectionSizeOrDefault presizes each list, using 10 when the Iterable is not a
				// Collection. Categories and product types keep their source order.
				ArrayList<CatalogCategory> categories = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(iterable, 10));
				for (Category category : iterable) {
					String str = category.title;
					Iterable<ProductType> iterable2 = (Iterable) category.productTypes;
					ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(iterable2, 10));
					for (ProductType productType : iterable2) {
						arrayList.add(new CatalogProductType(productType.url, productType.title));
					}
					categories.add(new CatalogCategory(str, arrayList));
				}
				return CatalogDetailViewState.copy(viewState2, new CatalogDetailContent.CategoriesContent(categories),
						new ToolbarMolecule.ViewState(0, 59, null, null, categoryGroup.title), 1);
			default:
				Function0 function0 = (Function0) state;
				i0_2 receiver = (i0_2) unappliedSequence;
				Object progress = function0.invoke();
				// NaN becomes null and then 0.0f, while 0.4f passes through unchanged. Values
				// outside 0 to 1 are not clamped in this code.
				Float value = (Float) (Float.isNaN(((Number) progress).floatValue()) ? null : progress);
				float current = value != null ? value.floatValue() : 0.0f;
				vj1.b_2 range = new vj1.b_2(0.0f, 1.0f);
				i_2 rangeInfo = new i_2(current, range, 0);
				KProperty<Object>[] delegatedPropertiesTest =  f0_2.a;
				h0_2 key = a0_2.c_5;
				KProperty<Object> property = f0_2.a[1];
				receiver.d(key, rangeInfo);
				return Unit.INSTANCE;
		}
	}
}
