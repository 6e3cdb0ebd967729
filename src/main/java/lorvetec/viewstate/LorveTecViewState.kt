package lorvetec.viewstate

import p6.a0_2
import quincy.QuincyBase

/**
 * Passes navController straight to QuincyBase and adds no state of its own.
 */
public class LorveTecViewState(
    navController: a0_2,
) : QuincyBase(navController)
