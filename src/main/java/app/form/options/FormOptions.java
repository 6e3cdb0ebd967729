/*
 * Options for a form. The title is fixed when the Builder is created, and the listener and config
 * are set on the Builder before it is handed to the constructor.
 */
package app.form.options;

import config.FormConfig;

public final class FormOptions {

  public final OnToggleListener listener;
  public final FormConfig config;
  public final String title;

  /**
   * References are copied once here, so changing the builder afterwards does not affect this
   * instance.
   */
  public FormOptions(Builder builder) {
    title = builder.title;
    listener = builder.listener;
    config = builder.config;
  }

  public static final class Builder {
    public final String title;
    public OnToggleListener listener;
    public FormConfig config;

    public Builder(String title) {
      this.title = title;
    }
  }
}
