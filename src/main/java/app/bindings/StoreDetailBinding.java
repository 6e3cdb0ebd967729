/*
 * Turns an inflated store detail layout into typed view references. bind walks the tree beneath a
 * root ConstraintLayout and looks up each required view by resource ID in a fixed order. It binds
 * the included opening hours block into its own OpeningHoursBinding and only then builds the
 * binding through the constructor. The first lookup that returns null stops the walk and raises a
 * NullPointerException naming that ID, so a caller never receives a partly filled binding.
 * Afterwards the object does not change, and getRoot returns the root layout.
 */
package app.bindings;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.constraintlayout.widget.Guideline;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import eu.telmetix.designsystem.atoms.links.CtaLinkAtom;
import eu.telmetix.designsystem.atoms.loader.BusLoaderAtom;
import eu.telmetix.designsystem.components.icon.IconWithText;
import eu.telmetix.designsystem.components.labels.PromoLabel;
import eu.telmetix.designsystem.molecules.toolbar.ToolbarMolecule;
import eu.telmetix.shop.R;
import eu.telmetix.shop.presentation.gartatec.stores.detail.StoreDetailMap;

/**
 * Every field is final and assigned once in the constructor, and the class holds no lookup logic
 * outside bind, so a layout change has to be mirrored in bind, the fields and the constructor
 * together.
 */
public final class StoreDetailBinding implements ViewBinding {

    /**
     * The same object bind received as rootView; getRoot returns it.
     */
    public final ConstraintLayout rootLayout;

    public final View accessibilityBottomSeparator;

    public final TextView accessibilityCarText;

    /**
     * A ConstraintLayout Group; changing its visibility applies to each view the group references,
     * which lets a whole section be hidden or shown through one field.
     */
    public final Group accessibilityCarGroup;

    public final Group accessibilityGroup;

    public final Group accessibilityPublicTransportGroup;

    public final TextView accessibilityPublicTransportText;

    public final TextView address;

    public final View anticipationBottomSeparator;

    public final Group anticipationGroup;

    public final CtaLinkAtom anticipationLink;

    public final TextView anticipationText;

    /**
     * Bound from view_store_detail_content. Several field names differ from their IDs, for example
     * planRouteLink from view_store_detail_link_plan_route, so match layout and field by searching
     * the ID in bind.
     */
    public final NestedScrollView contentScroll;

    public final ImageView customerServiceImage;

    public final TextView customerServiceText;

    public final TextView customerServiceTitle;

    public final IconWithText distance;

    /**
     * Nested binding for the included opening hours layout, built inside bind before this object
     * exists; the per-day views are reached through it, not through fields here.
     */
    public final OpeningHoursBinding openingHours;

    public final ImageView image;

    /**
     * bind sets no adapter or layout manager on this RecyclerView; it only stores the reference.
     */
    public final RecyclerView inStoreServiceContent;

    public final Group inStoreServiceGroup;

    public final CtaLinkAtom planRouteLink;

    public final BusLoaderAtom loader;

    public final TextView name;

    public final View openingHoursBottomSeparator;

    public final ToolbarMolecule toolbar;

    public final PromoLabel xxlLabel;

    /**
     * The StoreDetailMap found under view_store_map; bind only looks it up and attaches no data or
     * listeners.
     */
    public final StoreDetailMap map;

    /**
     * Parameter order differs from field order: openingHours comes second, and accessibilityGroup
     * precedes accessibilityCarGroup. Several parameters share a type (View, TextView, Group,
     * CtaLinkAtom, ImageView), so swapped arguments still compile and silently bind the wrong
     * view. bind passes them in exactly this order.
     */
    public StoreDetailBinding(
            ConstraintLayout rootLayout,
            OpeningHoursBinding openingHours,
            View accessibilityBottomSeparator,
            TextView accessibilityCarText,
            Group accessibilityGroup,
            Group accessibilityCarGroup,
            Group accessibilityPublicTransportGroup,
            TextView accessibilityPublicTransportText,
            TextView address,
            View anticipationBottomSeparator,
            Group anticipationGroup,
            CtaLinkAtom anticipationLink,
            TextView anticipationText,
            NestedScrollView contentScroll,
            ImageView customerServiceImage,
            TextView customerServiceText,
            TextView customerServiceTitle,
            IconWithText distance,
            ImageView image,
            RecyclerView inStoreServiceContent,
            Group inStoreServiceGroup,
            CtaLinkAtom planRouteLink,
            BusLoaderAtom loader,
            TextView name,
            View openingHoursBottomSeparator,
            ToolbarMolecule toolbar,
            PromoLabel xxlLabel,
            StoreDetailMap map) {
        // Plain assignments with no null checks; bind only passes views it has found, but a direct
        // caller passing null would leave that field null.
        this.rootLayout = rootLayout;
        this.openingHours = openingHours;
        this.accessibilityBottomSeparator = accessibilityBottomSeparator;
        this.accessibilityCarText = accessibilityCarText;
        this.accessibilityGroup = accessibilityGroup;
        this.accessibilityCarGroup = accessibilityCarGroup;
        this.accessibilityPublicTransportGroup = accessibilityPublicTransportGroup;
        this.accessibilityPublicTransportText = accessibilityPublicTransportText;
        this.address = address;
        this.anticipationBottomSeparator = anticipationBottomSeparator;
        this.anticipationGroup = anticipationGroup;
        this.anticipationLink = anticipationLink;
        this.anticipationText = anticipationText;
        this.contentScroll = contentScroll;
        this.customerServiceImage = customerServiceImage;
        this.customerServiceText = customerServiceText;
        this.customerServiceTitle = customerServiceTitle;
        this.distance = distance;
        this.image = image;
        this.inStoreServiceContent = inStoreServiceContent;
        this.inStoreServiceGroup = inStoreServiceGroup;
        this.planRouteLink = planRouteLink;
        this.loader = loader;
        this.name = name;
        this.openingHoursBottomSeparator = openingHoursBottomSeparator;
        this.toolbar = toolbar;
        this.xxlLabel = xxlLabel;
        this.map = map;
    }

    /**
     * Returns the view bind was given, typed as View as ViewBinding requires; callers that need
     * the ConstraintLayout type use rootLayout directly.
     */
    @Override
    public final View getRoot() {
        return rootLayout;
    }

    /**
     * Expects rootView to be the already inflated store detail root; it inflates nothing and
     * searches only beneath it. Lookups run in alphabetical order of ID name, and the method
     * either returns a complete binding or throws, never a null or partial result.
     */
    public static StoreDetailBinding bind(View rootView) {
        // id is assigned before every search, so when a search fails and the block is left, the
        // code after the block reports exactly the ID that was not found.
        int id;
        // Labeled block used as a forward jump: any break missingId goes straight to the throw
        // after the block, while the success path leaves through return, so that throw is reached
        // only by a failed lookup.
        missingId: {
            // Worked case: if the layout lacks barrier_bottom_car, this first lookup returns null,
            // id still equals R.id.barrier_bottom_car, and the exception text becomes the prefix
            // followed by that ID's full resource name in package:id/barrier_bottom_car form.
            id = R.id.barrier_bottom_car;
            // findChildViewById searches the descendants of rootView. A missing barrier aborts the
            // bind just like a missing field view, so a layout without it cannot be bound.
            Barrier barrierBottomCar = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottomCar == null) {
                break missingId;
            }

            id = R.id.barrier_bottom_public_transport;
            Barrier barrierBottomPublicTransport = ViewBindings.findChildViewById(rootView, id);
            if (barrierBottomPublicTransport == null) {
                break missingId;
            }

            // The include's root, found as a plain View here and cast to ConstraintLayout when its
            // nested binding is built, so an include with another root type fails there with
            // ClassCastException.
            id = R.id.merge_store_opening_hours;
            View mergeStoreOpeningHours = ViewBindings.findChildViewById(rootView, id);
            if (mergeStoreOpeningHours == null) {
                break missingId;
            }

            // The included opening hours layout is bound here; a missing child is reported by the included view.
            OpeningHoursBinding openingHours;
            // childId plays the role of id inside the nested block, so the outer id keeps
            // R.id.merge_store_opening_hours while inner IDs are tracked separately.
            int childId;
            // Two nested labels: breaking boundOpeningHours skips the throw after success, while
            // breaking missingChildId lands on it. openingHours is assigned only on the success
            // path, and Java's definite-assignment check enforces that before it is used below.
            boundOpeningHours: {
                missingChildId: {
                    // Children are searched under mergeStoreOpeningHours, not rootView, so an ID
                    // that exists elsewhere on the screen but not inside the include still fails
                    // here.
                    childId = R.id.guideline3;
                    Guideline guideline3 = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (guideline3 == null) {
                        break missingChildId;
                    }

                    childId = R.id.guideline4;
                    Guideline guideline4 = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (guideline4 == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_fr;
                    TextView openingHoursFr = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursFr == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_mo;
                    TextView openingHoursMo = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursMo == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week;
                    TextView openingHoursNextWeek = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeek == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week_fr;
                    TextView openingHoursNextWeekFr = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeekFr == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week_mo;
                    TextView openingHoursNextWeekMo = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeekMo == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week_sa;
                    TextView openingHoursNextWeekSa = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeekSa == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week_su;
                    TextView openingHoursNextWeekSu = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeekSu == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week_th;
                    TextView openingHoursNextWeekTh = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeekTh == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week_tu;
                    TextView openingHoursNextWeekTu = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeekTu == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_next_week_we;
                    TextView openingHoursNextWeekWe = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursNextWeekWe == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_sa;
                    TextView openingHoursSa = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursSa == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_su;
                    TextView openingHoursSu = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursSu == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_th;
                    TextView openingHoursTh = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursTh == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week;
                    TextView openingHoursThisWeek = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeek == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week_fr;
                    TextView openingHoursThisWeekFr = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeekFr == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week_mo;
                    TextView openingHoursThisWeekMo = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeekMo == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week_sa;
                    TextView openingHoursThisWeekSa = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeekSa == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week_su;
                    TextView openingHoursThisWeekSu = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeekSu == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week_th;
                    TextView openingHoursThisWeekTh = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeekTh == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week_tu;
                    TextView openingHoursThisWeekTu = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeekTu == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_this_week_we;
                    TextView openingHoursThisWeekWe = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursThisWeekWe == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_tu;
                    TextView openingHoursTu = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursTu == null) {
                        break missingChildId;
                    }

                    childId = R.id.opening_hours_we;
                    TextView openingHoursWe = ViewBindings.findChildViewById(mergeStoreOpeningHours, childId);
                    if (openingHoursWe == null) {
                        break missingChildId;
                    }

                    // Arguments follow the alphabetical order of their IDs (fr, mo, next_week_*,
                    // sa, su, th, this_week_*, tu, we). All are TextViews, so the compiler cannot
                    // catch a mismatch with the constructor's parameter order.
                    openingHours = new OpeningHoursBinding((ConstraintLayout) mergeStoreOpeningHours,
                            openingHoursFr, openingHoursMo, openingHoursNextWeekFr, openingHoursNextWeekMo,
                            openingHoursNextWeekSa, openingHoursNextWeekSu, openingHoursNextWeekTh,
                            openingHoursNextWeekTu, openingHoursNextWeekWe, openingHoursSa, openingHoursSu,
                            openingHoursTh, openingHoursThisWeekFr, openingHoursThisWeekMo,
                            openingHoursThisWeekSa, openingHoursThisWeekSu, openingHoursThisWeekTh,
                            openingHoursThisWeekTu, openingHoursThisWeekWe, openingHoursTu, openingHoursWe);
                    // Leaves the outer label, so execution resumes at the next root lookup with
                    // openingHours set.
                    break boundOpeningHours;
                }
                // Uses the include's resources and childId, so the message names the missing
                // child, for example opening_hours_su, rather than the include. This throw leaves
                // bind directly and never reaches the outer handler.
                String missingChild = mergeStoreOpeningHours.getResources().getResourceName(childId);
                throw new NullPointerException("Missing required view with ID: ".concat(missingChild));
            }

            // Lookups resume on rootView; id still holds the include's ID from before the nested
            // block, so it is reassigned here before any outer break can report it.
            id = R.id.screen_margin_end;
            Guideline screenMarginEnd = ViewBindings.findChildViewById(rootView, id);
            if (screenMarginEnd == null) {
                break missingId;
            }

            id = R.id.screen_margin_start;
            Guideline screenMarginStart = ViewBindings.findChildViewById(rootView, id);
            if (screenMarginStart == null) {
                break missingId;
            }

            id = R.id.view_store_barrier_service_block;
            Barrier viewStoreBarrierServiceBlock = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreBarrierServiceBlock == null) {
                break missingId;
            }

            // Separators are typed as plain View, so a view of any class under this ID satisfies
            // the check; only the ID's presence matters.
            id = R.id.view_store_detail_accessibility_bottom_separator;
            View viewStoreDetailAccessibilityBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityBottomSeparator == null) {
                break missingId;
            }

            // Icons, titles, barriers and guidelines found in this walk gate the bind but are not
            // passed to the constructor. Removing one from the layout still breaks bind until its
            // lookup is removed as well.
            id = R.id.view_store_detail_accessibility_car_icon;
            ImageView viewStoreDetailAccessibilityCarIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityCarIcon == null) {
                break missingId;
            }

            id = R.id.view_store_detail_accessibility_car_text;
            TextView viewStoreDetailAccessibilityCarText = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityCarText == null) {
                break missingId;
            }

            id = R.id.view_store_detail_accessibility_group;
            Group viewStoreDetailAccessibilityGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityGroup == null) {
                break missingId;
            }

            // This group feeds accessibilityCarGroup. The constructor takes accessibilityGroup
            // first and this one second, matching the argument order in the return below.
            id = R.id.view_store_detail_accessibility_group_car;
            Group viewStoreDetailAccessibilityGroupCar = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityGroupCar == null) {
                break missingId;
            }

            id = R.id.view_store_detail_accessibility_group_public_transport;
            Group viewStoreDetailAccessibilityGroupPublicTransport = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityGroupPublicTransport == null) {
                break missingId;
            }

            id = R.id.view_store_detail_accessibility_public_transport_icon;
            ImageView viewStoreDetailAccessibilityPublicTransportIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityPublicTransportIcon == null) {
                break missingId;
            }

            id = R.id.view_store_detail_accessibility_public_transport_text;
            TextView viewStoreDetailAccessibilityPublicTransportText = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityPublicTransportText == null) {
                break missingId;
            }

            id = R.id.view_store_detail_accessibility_title;
            TextView viewStoreDetailAccessibilityTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAccessibilityTitle == null) {
                break missingId;
            }

            id = R.id.view_store_detail_address;
            TextView viewStoreDetailAddress = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAddress == null) {
                break missingId;
            }

            id = R.id.view_store_detail_anticipation_bottom_separator;
            View viewStoreDetailAnticipationBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAnticipationBottomSeparator == null) {
                break missingId;
            }

            id = R.id.view_store_detail_anticipation_group;
            Group viewStoreDetailAnticipationGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAnticipationGroup == null) {
                break missingId;
            }

            id = R.id.view_store_detail_anticipation_icon;
            ImageView viewStoreDetailAnticipationIcon = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAnticipationIcon == null) {
                break missingId;
            }

            id = R.id.view_store_detail_anticipation_link;
            CtaLinkAtom viewStoreDetailAnticipationLink = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAnticipationLink == null) {
                break missingId;
            }

            id = R.id.view_store_detail_anticipation_text;
            TextView viewStoreDetailAnticipationText = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAnticipationText == null) {
                break missingId;
            }

            id = R.id.view_store_detail_anticipation_title;
            TextView viewStoreDetailAnticipationTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailAnticipationTitle == null) {
                break missingId;
            }

            // findChildViewById searches descendants at any depth, so it does not matter whether a
            // view sits inside this scroll container or beside it.
            id = R.id.view_store_detail_content;
            NestedScrollView viewStoreDetailContent = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailContent == null) {
                break missingId;
            }

            id = R.id.view_store_detail_customer_service_image;
            ImageView viewStoreDetailCustomerServiceImage = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailCustomerServiceImage == null) {
                break missingId;
            }

            id = R.id.view_store_detail_customer_service_text;
            TextView viewStoreDetailCustomerServiceText = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailCustomerServiceText == null) {
                break missingId;
            }

            id = R.id.view_store_detail_customer_service_title;
            TextView viewStoreDetailCustomerServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailCustomerServiceTitle == null) {
                break missingId;
            }

            // The cast inside findChildViewById is unchecked, so a view of another class under
            // this ID fails with ClassCastException at this assignment, not inside the library
            // call.
            id = R.id.view_store_detail_distance;
            IconWithText viewStoreDetailDistance = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailDistance == null) {
                break missingId;
            }

            id = R.id.view_store_detail_image;
            ImageView viewStoreDetailImage = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailImage == null) {
                break missingId;
            }

            id = R.id.view_store_detail_in_store_service_content;
            RecyclerView viewStoreDetailInStoreServiceContent = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailInStoreServiceContent == null) {
                break missingId;
            }

            id = R.id.view_store_detail_in_store_service_group;
            Group viewStoreDetailInStoreServiceGroup = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailInStoreServiceGroup == null) {
                break missingId;
            }

            id = R.id.view_store_detail_in_store_service_title;
            TextView viewStoreDetailInStoreServiceTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailInStoreServiceTitle == null) {
                break missingId;
            }

            id = R.id.view_store_detail_link_plan_route;
            CtaLinkAtom viewStoreDetailLinkPlanRoute = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailLinkPlanRoute == null) {
                break missingId;
            }

            id = R.id.view_store_detail_loader;
            BusLoaderAtom viewStoreDetailLoader = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailLoader == null) {
                break missingId;
            }

            id = R.id.view_store_detail_name;
            TextView viewStoreDetailName = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailName == null) {
                break missingId;
            }

            id = R.id.view_store_detail_opening_hours_bottom_separator;
            View viewStoreDetailOpeningHoursBottomSeparator = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailOpeningHoursBottomSeparator == null) {
                break missingId;
            }

            id = R.id.view_store_detail_opening_hours_title;
            TextView viewStoreDetailOpeningHoursTitle = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailOpeningHoursTitle == null) {
                break missingId;
            }

            id = R.id.view_store_detail_toolbar;
            ToolbarMolecule viewStoreDetailToolbar = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailToolbar == null) {
                break missingId;
            }

            id = R.id.view_store_detail_xxl_label;
            PromoLabel viewStoreDetailXxlLabel = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreDetailXxlLabel == null) {
                break missingId;
            }

            // Last lookup, since view_store_map sorts after every view_store_detail_* ID; reaching
            // the return below means every check passed.
            id = R.id.view_store_map;
            StoreDetailMap viewStoreMap = ViewBindings.findChildViewById(rootView, id);
            if (viewStoreMap == null) {
                break missingId;
            }

            // rootView is cast to ConstraintLayout only after all lookups succeed, so a root of
            // another type passes every search and then fails here with ClassCastException.
            return new StoreDetailBinding((ConstraintLayout) rootView, openingHours,
                    viewStoreDetailAccessibilityBottomSeparator, viewStoreDetailAccessibilityCarText,
                    viewStoreDetailAccessibilityGroup, viewStoreDetailAccessibilityGroupCar,
                    viewStoreDetailAccessibilityGroupPublicTransport,
                    viewStoreDetailAccessibilityPublicTransportText, viewStoreDetailAddress,
                    viewStoreDetailAnticipationBottomSeparator, viewStoreDetailAnticipationGroup,
                    viewStoreDetailAnticipationLink, viewStoreDetailAnticipationText,
                    viewStoreDetailContent, viewStoreDetailCustomerServiceImage,
                    viewStoreDetailCustomerServiceText, viewStoreDetailCustomerServiceTitle,
                    viewStoreDetailDistance, viewStoreDetailImage, viewStoreDetailInStoreServiceContent,
                    viewStoreDetailInStoreServiceGroup, viewStoreDetailLinkPlanRoute,
                    viewStoreDetailLoader, viewStoreDetailName,
                    viewStoreDetailOpeningHoursBottomSeparator, viewStoreDetailToolbar,
                    viewStoreDetailXxlLabel, viewStoreMap);
        }
        // Reached only through break missingId. id holds the failed ID, and getResourceName turns
        // it into its package:id/name form for the message.
        String missingId = rootView.getResources().getResourceName(id);
        // A NullPointerException signals a layout that lacks a required view, and the message
        // carries that view's resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
