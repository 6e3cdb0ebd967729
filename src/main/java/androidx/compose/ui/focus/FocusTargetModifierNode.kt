package androidx.compose.ui.focus

import e0.g_2
import h0.e_2
import h0.m_2
import h0.n_2
import h0.o_2
import h0.p_2
import h0.q_2
import h0.t_2
import h0.y_2
import x0.f_2
import y0.A_2
import y0.M_2
import y0.c0_2
import y0.d0_2
import y0.i_2
import z0.F0_2

/**
 * Modifier.Node that represents a focus target.
 */
class FocusTargetModifierNode :
    g_2.c_2(),
    c0_2,
    f_2 {
    /**
     * The current focus state of this focus target node. (Whether the focus node is currently
     * focused or not, and the hierarchy of its ancestors)
     */
    @JvmField
    var k: y_2 = y_2.Inactive

    /**
     * Compares the state before and after re-reading the properties, so focus events are sent only
     * when L() actually changed it.
     */
    override fun B() {
        val previousFocusState = k

        // Re-read the focus properties; this may clear focus.
        L()

        // The focus state changed while the properties were re-read.
        if (previousFocusState != k) {
            h0.f_2.b(this)
        }
    }

    override fun J() {
        val previousFocusState = k
        // If this node is focused, clear focus.
        if (previousFocusState == y_2.Active || previousFocusState == y_2.Captured) {
            // A focused node is cleared through the focus owner instead of by setting k directly.
            i_2.f(this).focusOwner.l(true)
        } else if (previousFocusState == y_2.ActiveParent) {
            // Schedule the focus event nodes above and leave the "ActiveParent" state.
            M()
            // M() runs while the state is still ActiveParent, and only then does the node become
            // Inactive.
            k = y_2.Inactive
        } else if (previousFocusState == y_2.Inactive) {
            // Schedule the focus event nodes above.
            M()
        }
    }

    /**
     * Builds the focus properties of this node from the focus properties nodes among its
     * ancestors, up to the nearest focus target.
     */
    fun K(): p_2 {
        // Starts from defaults, then every matched ancestor node runs E() on the same object, so a
        // farther node may overwrite what a nearer one set.
        val properties = p_2()

        properties.a = true

        properties.b = t_2.b
        properties.c = t_2.b
        properties.d = t_2.b
        properties.e = t_2.b
        properties.f = t_2.b
        properties.g = t_2.b
        properties.h = t_2.b
        properties.i = t_2.b
        properties.j = n_2.a
        properties.k = o_2.a

        // Throws IllegalStateException unless a.j holds, because the walk reads a.d and the layout
        // tree.
        check(a.j)
        var nextNode: g_2.c_2? = a.d
        var nextLayoutNode: A_2? = i_2.e(this)
        loop@ while (nextLayoutNode != null) {
            // Layout nodes whose aggregate flags have no 0xc00 bit are skipped without visiting
            // their chain.
            if (nextLayoutNode.B_3.e.c and 0xc00 != 0) {
                while (nextNode != null) {
                    if (nextNode.b and 0xc00 != 0) {
                        if (nextNode.b and 0x400 != 0) {
                            // Leaves both loops, so no node beyond this one contributes
                            // properties.
                            break@loop
                        }
                        // Throws IllegalStateException if a node carries the bits but is not a
                        // q_2.
                        check(nextNode is q_2)
                        nextNode.E(properties)
                    }
                    nextNode = nextNode.d
                }
            }
            nextLayoutNode = nextLayoutNode.A()
            nextNode = nextLayoutNode?.B_3?.d
        }
        return properties
    }

    /**
     * Re-reads the focus properties of a focused node and clears focus when the node can no
     * longer be focused.
     */
    fun L() {
        if (k == y_2.Active || k == y_2.Captured) {
            // Read focus properties and check invalidation.
            lateinit var focusProperties: m_2
            // The lateinit is assigned only inside the lambda; reading it below throws
            // UninitializedPropertyAccessException if the lambda did not run.
            d0_2.a(this) { focusProperties = K() }

            // If the node can no longer be focused, clear focus.
            if (!focusProperties.a()) {
                i_2.f(this).focusOwner.l(true)
            }
        }
    }

    /**
     * Schedules an invalidation for every focus event node among the ancestors of this node,
     * skipping focus target nodes.
     */
    fun M() {
        check(a.j)
        var nextNode: g_2.c_2? = a.d
        var nextLayoutNode: A_2? = i_2.e(this)
        while (nextLayoutNode != null) {
            if (nextLayoutNode.B_3.e.c and 0x1400 != 0) {
                while (nextNode != null) {
                    // Unlike K(), nodes with 0x400 are only skipped here, not a stop, so the walk
                    // goes on to the root.
                    if (nextNode.b and 0x1400 != 0 &&
                        nextNode.b and 0x400 == 0
                    ) {
                        check(nextNode is e_2)
                        i_2.f(this).focusOwner.i(nextNode)
                    }
                    nextNode = nextNode.d
                }
            }
            nextLayoutNode = nextLayoutNode.A()
            nextNode = nextLayoutNode?.B_3?.d
        }
    }

    /**
     * Sets the state alone, with no focus events scheduled.
     */
    fun N(k: y_2) {
        this.k = k
    }

    object FocusTargetModifierElement : M_2<FocusTargetModifierNode>() {
        override fun b(): FocusTargetModifierNode {
            return FocusTargetModifierNode()
        }

        /**
         * The element has no parameters, so an existing node is kept unchanged.
         */
        override fun g(node: FocusTargetModifierNode): FocusTargetModifierNode {
            return node
        }

        override fun F0_2.f() {
        }

        /**
         * Single object, so identity is the only equality.
         */
        override fun equals(other: Any?): Boolean = other === this

        override fun hashCode(): Int = 1739042953
    }
}
