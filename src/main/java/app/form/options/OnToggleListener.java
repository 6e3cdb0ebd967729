/*
 * Callback interface that receives a toggle's new checked state.
 */
package app.form.options;

public interface OnToggleListener {

    void onCheckedChange(boolean isChecked);

}
