package app.ui.widget

/**
 * The widgets' group of the component dimensions (ComponentDimens.widgetDimens); no caller reads a
 * member of it yet.
 */
interface WidgetDimens
