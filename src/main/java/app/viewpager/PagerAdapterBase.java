/*
 * Abstract pager adapter contract: subclasses report the page count, match views to page objects,
 * and create and remove pages in a ViewPager. Each instance keeps its own DataSetObservable for
 * observers.
 */
package app.viewpager;

import android.database.DataSetObservable;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public abstract class PagerAdapterBase {
    public final DataSetObservable observable = new DataSetObservable();

    public PagerAdapterBase() {
    }

    public abstract int getCount();

    public abstract boolean isViewFromObject(View view, Object object);

    public abstract void removeItem(ViewPager viewPager, Object object);

    public abstract Object instantiateItem(ViewPager viewPager, int position);
}
