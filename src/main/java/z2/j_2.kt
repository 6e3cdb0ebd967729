package z2

/** z2.j_2 is Compose UI's DelegatableNode (androidx.compose.ui.node), which the input node interfaces extend. */
typealias j_2 = androidx.compose.ui.node.DelegatableNode
