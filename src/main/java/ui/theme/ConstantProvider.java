/*
 * Supplies constants by kind. Kind 0 returns ThemeColors.darkColors, kind 1 returns TRUE, and any
 * other kind returns ThemeValues.themeColors.
 */
package ui.theme;

import app.theme8.ThemeValues;

import app.ui.o0_2;

import app.functions2.j4_2;

import kotlin.jvm.functions.Function0;

public final class ConstantProvider implements Function0 {
    public final int kind;

    public ConstantProvider(int i) {
        this.kind = i;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                return ThemeColors.darkColors;
            case 1:
                // Reading the static field causes o0_2 to be initialized, if it has not been
                // already, before TRUE is returned.
                j4_2 localState = o0_2.a;
                return Boolean.TRUE;
            default:
                return ThemeValues.themeColors;
        }
    }
}
