/*
 * Holds a single ViewStructure reference, fixed at construction, so it can be passed around as one
 * value.
 */
package autofill.contentcapture;

import android.view.ViewStructure;

public final class ViewStructureHolder {

    public final ViewStructure structure;

    public ViewStructureHolder(ViewStructure structure) {
        super();
        this.structure = structure;
    }
}
