/*
 * Holds the 21 TextViews of a TableLayout, three per weekday from Monday to Sunday, each day's in
 * the order title, date day, date. The inflate overloads build the tree and hand it to bind, which
 * looks the 21 views up in that same fixed order. bind stops at the first missing view and throws
 * a NullPointerException naming its id; only when all are found does it cast the root and return
 * the binding. The fields are final and public, so callers reach the views directly for as long as
 * they keep the binding.
 */
package eu.telmetix.shop.presentation.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.shop.R;

/**
 * View binding of res/layout/view_store_detail_all_opening_hours.xml (the store detail's week of opening hours,
 * included in fragment_store_detail.xml), as Android's build generates it: one field per view with an id.
 */
public final class ViewStoreDetailAllOpeningHoursBinding implements ViewBinding {
    /**
     * The table itself, returned by getRoot and typed as TableLayout so callers need no cast.
     */
    private final android.widget.TableLayout rootView;

    /**
     * Monday's three views. The pattern of title, date day and date repeats for each day below,
     * and both the constructor and bind take the views in that order.
     */
    public final android.widget.TextView infoMondayTitle;

    public final android.widget.TextView infoMondayDateDay;

    public final android.widget.TextView infoMondayDate;

    public final android.widget.TextView infoTuesdayTitle;

    public final android.widget.TextView infoTuesdayDateDay;

    public final android.widget.TextView infoTuesdayDate;

    public final android.widget.TextView infoWednesdayTitle;

    public final android.widget.TextView infoWednesdayDateDay;

    public final android.widget.TextView infoWednesdayDate;

    public final android.widget.TextView infoThursdayTitle;

    public final android.widget.TextView infoThursdayDateDay;

    public final android.widget.TextView infoThursdayDate;

    public final android.widget.TextView infoFridayTitle;

    public final android.widget.TextView infoFridayDateDay;

    public final android.widget.TextView infoFridayDate;

    public final android.widget.TextView infoSaturdayTitle;

    public final android.widget.TextView infoSaturdayDateDay;

    public final android.widget.TextView infoSaturdayDate;

    /**
     * Sunday's three views end the week: 21 fields in all, matched one to one by the constructor's
     * parameters after rootView.
     */
    public final android.widget.TextView infoSundayTitle;

    public final android.widget.TextView infoSundayDateDay;

    public final android.widget.TextView infoSundayDate;

    /**
     * Public, and unlike bind it checks nothing: it stores whatever it receives, nulls included.
     * Its 22 parameters must come in the fields' order; all but the first share the type TextView,
     * so a swapped pair still compiles.
     */
    public ViewStoreDetailAllOpeningHoursBinding(android.widget.TableLayout rootView, android.widget.TextView infoMondayTitle, android.widget.TextView infoMondayDateDay, android.widget.TextView infoMondayDate, android.widget.TextView infoTuesdayTitle, android.widget.TextView infoTuesdayDateDay, android.widget.TextView infoTuesdayDate, android.widget.TextView infoWednesdayTitle, android.widget.TextView infoWednesdayDateDay, android.widget.TextView infoWednesdayDate, android.widget.TextView infoThursdayTitle, android.widget.TextView infoThursdayDateDay, android.widget.TextView infoThursdayDate, android.widget.TextView infoFridayTitle, android.widget.TextView infoFridayDateDay, android.widget.TextView infoFridayDate, android.widget.TextView infoSaturdayTitle, android.widget.TextView infoSaturdayDateDay, android.widget.TextView infoSaturdayDate, android.widget.TextView infoSundayTitle, android.widget.TextView infoSundayDateDay, android.widget.TextView infoSundayDate) {
        this.rootView = rootView;
        this.infoMondayTitle = infoMondayTitle;
        this.infoMondayDateDay = infoMondayDateDay;
        this.infoMondayDate = infoMondayDate;
        this.infoTuesdayTitle = infoTuesdayTitle;
        this.infoTuesdayDateDay = infoTuesdayDateDay;
        this.infoTuesdayDate = infoTuesdayDate;
        this.infoWednesdayTitle = infoWednesdayTitle;
        this.infoWednesdayDateDay = infoWednesdayDateDay;
        this.infoWednesdayDate = infoWednesdayDate;
        this.infoThursdayTitle = infoThursdayTitle;
        this.infoThursdayDateDay = infoThursdayDateDay;
        this.infoThursdayDate = infoThursdayDate;
        this.infoFridayTitle = infoFridayTitle;
        this.infoFridayDateDay = infoFridayDateDay;
        this.infoFridayDate = infoFridayDate;
        this.infoSaturdayTitle = infoSaturdayTitle;
        this.infoSaturdayDateDay = infoSaturdayDateDay;
        this.infoSaturdayDate = infoSaturdayDate;
        this.infoSundayTitle = infoSundayTitle;
        this.infoSundayDateDay = infoSundayDateDay;
        this.infoSundayDate = infoSundayDate;
    }

    /**
     * Returns the TableLayout given to the constructor, which bind has cast from the inflated
     * root.
     */
    @Override
    public android.widget.TableLayout getRoot() {
        return rootView;
    }

    public static ViewStoreDetailAllOpeningHoursBinding inflate(LayoutInflater inflater) {
        // Inflates with no parent and leaves the tree detached, so the caller must add getRoot to
        // a container.
        return inflate(inflater, null, false);
    }

    public static ViewStoreDetailAllOpeningHoursBinding inflate(LayoutInflater inflater, ViewGroup parent, boolean attachToParent) {
        // Inflated with attach false, so the returned view is the table rather than the parent.
        // With attachToParent true the table is then added by hand, which needs a non-null parent.
        View root = inflater.inflate(R.layout.view_store_detail_all_opening_hours, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    public static ViewStoreDetailAllOpeningHoursBinding bind(View rootView) {
        // Holds the id of the lookup in progress. Each step overwrites it before searching, so
        // after a break it names exactly the view that was not found.
        int id;
        // Breaking out of this block skips the constructor call and lands on the error code below,
        // the only other way out.
        missingId: {
            id = R.id.info_monday_title;
            // findChildViewById searches the root's children and their subtrees. Its result is
            // typed by the variable, so a view with this id that is not a TextView throws a
            // ClassCastException here instead of returning null.
            android.widget.TextView infoMondayTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoMondayTitle == null) {
                break missingId;
            }

            // Monday's second view, looked up only once the title has been found.
            id = R.id.info_monday_date_day;
            android.widget.TextView infoMondayDateDay = ViewBindings.findChildViewById(rootView, id);
            if (infoMondayDateDay == null) {
                break missingId;
            }

            id = R.id.info_monday_date;
            android.widget.TextView infoMondayDate = ViewBindings.findChildViewById(rootView, id);
            if (infoMondayDate == null) {
                break missingId;
            }

            // Tuesday's lookups begin here, after all three of Monday's have succeeded. For
            // example, a layout missing both info_monday_date and info_tuesday_title breaks at the
            // third lookup, so the error names only info_monday_date.
            id = R.id.info_tuesday_title;
            android.widget.TextView infoTuesdayTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoTuesdayTitle == null) {
                break missingId;
            }

            id = R.id.info_tuesday_date_day;
            android.widget.TextView infoTuesdayDateDay = ViewBindings.findChildViewById(rootView, id);
            if (infoTuesdayDateDay == null) {
                break missingId;
            }

            id = R.id.info_tuesday_date;
            android.widget.TextView infoTuesdayDate = ViewBindings.findChildViewById(rootView, id);
            if (infoTuesdayDate == null) {
                break missingId;
            }

            // Wednesday: the seventh to ninth lookups.
            id = R.id.info_wednesday_title;
            android.widget.TextView infoWednesdayTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoWednesdayTitle == null) {
                break missingId;
            }

            id = R.id.info_wednesday_date_day;
            android.widget.TextView infoWednesdayDateDay = ViewBindings.findChildViewById(rootView, id);
            if (infoWednesdayDateDay == null) {
                break missingId;
            }

            id = R.id.info_wednesday_date;
            android.widget.TextView infoWednesdayDate = ViewBindings.findChildViewById(rootView, id);
            if (infoWednesdayDate == null) {
                break missingId;
            }

            // Thursday: lookups ten to twelve.
            id = R.id.info_thursday_title;
            android.widget.TextView infoThursdayTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoThursdayTitle == null) {
                break missingId;
            }

            id = R.id.info_thursday_date_day;
            android.widget.TextView infoThursdayDateDay = ViewBindings.findChildViewById(rootView, id);
            if (infoThursdayDateDay == null) {
                break missingId;
            }

            id = R.id.info_thursday_date;
            android.widget.TextView infoThursdayDate = ViewBindings.findChildViewById(rootView, id);
            if (infoThursdayDate == null) {
                break missingId;
            }

            // Friday: lookups thirteen to fifteen.
            id = R.id.info_friday_title;
            android.widget.TextView infoFridayTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoFridayTitle == null) {
                break missingId;
            }

            id = R.id.info_friday_date_day;
            android.widget.TextView infoFridayDateDay = ViewBindings.findChildViewById(rootView, id);
            if (infoFridayDateDay == null) {
                break missingId;
            }

            id = R.id.info_friday_date;
            android.widget.TextView infoFridayDate = ViewBindings.findChildViewById(rootView, id);
            if (infoFridayDate == null) {
                break missingId;
            }

            // Saturday: lookups sixteen to eighteen.
            id = R.id.info_saturday_title;
            android.widget.TextView infoSaturdayTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoSaturdayTitle == null) {
                break missingId;
            }

            id = R.id.info_saturday_date_day;
            android.widget.TextView infoSaturdayDateDay = ViewBindings.findChildViewById(rootView, id);
            if (infoSaturdayDateDay == null) {
                break missingId;
            }

            id = R.id.info_saturday_date;
            android.widget.TextView infoSaturdayDate = ViewBindings.findChildViewById(rootView, id);
            if (infoSaturdayDate == null) {
                break missingId;
            }

            // Sunday: the last three lookups. A miss here still discards the eighteen views
            // already found, since nothing is built until all 21 exist.
            id = R.id.info_sunday_title;
            android.widget.TextView infoSundayTitle = ViewBindings.findChildViewById(rootView, id);
            if (infoSundayTitle == null) {
                break missingId;
            }

            id = R.id.info_sunday_date_day;
            android.widget.TextView infoSundayDateDay = ViewBindings.findChildViewById(rootView, id);
            if (infoSundayDateDay == null) {
                break missingId;
            }

            // The final check; once it passes, no expected view is missing.
            id = R.id.info_sunday_date;
            android.widget.TextView infoSundayDate = ViewBindings.findChildViewById(rootView, id);
            if (infoSundayDate == null) {
                break missingId;
            }

            // The cast throws a ClassCastException if the root is not a TableLayout. It runs only
            // after all 21 lookups, so a layout with both a wrong root and a missing view reports
            // the missing view.
            return new ViewStoreDetailAllOpeningHoursBinding((android.widget.TableLayout) rootView, infoMondayTitle, infoMondayDateDay, infoMondayDate, infoTuesdayTitle, infoTuesdayDateDay, infoTuesdayDate, infoWednesdayTitle, infoWednesdayDateDay, infoWednesdayDate, infoThursdayTitle, infoThursdayDateDay, infoThursdayDate, infoFridayTitle, infoFridayDateDay, infoFridayDate, infoSaturdayTitle, infoSaturdayDateDay, infoSaturdayDate, infoSundayTitle, infoSundayDateDay, infoSundayDate);
        }
        // getResourceName turns the int id into a full name of the form package:type/entry for the
        // message. It throws Resources.NotFoundException if the id is not a resource.
        String missingId = rootView.getResources().getResourceName(id);
        // An unchecked exception, so callers need no try block; it reports a layout that lacks a
        // view this binding expects.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
