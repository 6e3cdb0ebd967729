package unnamed;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function2;

/**
 * unnamed.c_2 is the lowered code's name for the outlined body of Compose's
 * Updater.set(compositeKeyHash, SetCompositeKeyHash), which the inlined layouts call when the
 * node is new or the hash differs from the remembered one: a(hash, composer, value, block)
 * remembers the hash and applies block to the node with value.
 */
public final class c_2 {
    private c_2() {
    }

    public static void a(int hash, Composer composer, int value, Function2 block) {
        composer.updateRememberedValue(Integer.valueOf(hash));
        composer.apply(Integer.valueOf(value), block);
    }
}
