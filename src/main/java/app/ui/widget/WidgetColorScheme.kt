package app.ui.widget

/**
 * The widgets' colours in the palette (ColorPalette.colorW); no caller reads a member of it yet.
 */
interface WidgetColorScheme
