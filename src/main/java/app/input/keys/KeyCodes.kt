/*
 * Holds key values made by passing Android key codes through mw2.a: one named field for each
 * commonly used key, plus init blocks that call mw2.a for many more codes. Kotlin runs property
 * initializers and init blocks in the order they are written, so the bare calls and the field
 * initializers run interleaved, once, when the object is first accessed. Callers compare a value
 * from AesEaxKeyManager.key against these fields through keysEqual.
 */
package app.input.keys

import android.view.KeyEvent
import com.google.android.gms.internal.ads.mw2

/**
 * As an object it has a single instance, so no field or init call here runs more than once.
 */
object KeyCodes {

    // Key values created for codes that have no field here.
    init {
        // Runs first, before KeyBack is assigned; moving a block or a field changes the order of
        // the mw2.a calls.
        mw2.a(0)
        mw2.a(1)
        mw2.a(2)
        mw2.a(3)
    }

    /**
     * The 'Back' key.
     *
     * @see [KeyEvent.KEYCODE_BACK]
     */
    @JvmField
    val KeyBack: Long = mw2.a(KeyEvent.KEYCODE_BACK)

    /**
     * Runs after KeyBack and before the two navigate fields.
     */
    init {
        mw2.a(259)
    }

    /**
     * The 'Navigate previous' key.
     *
     * @see [KeyEvent.KEYCODE_NAVIGATE_PREVIOUS]
     */
    @JvmField
    val KeyNavigatePrevious: Long = mw2.a(KeyEvent.KEYCODE_NAVIGATE_PREVIOUS)

    /**
     * The 'Navigate next' key.
     *
     * @see [KeyEvent.KEYCODE_NAVIGATE_NEXT]
     */
    @JvmField
    val KeyNavigateNext: Long = mw2.a(KeyEvent.KEYCODE_NAVIGATE_NEXT)

    /**
     * Runs after KeyNavigateNext and before the D-pad fields; calls go in the written order, left
     * to right within a line.
     */
    init {
        mw2.a(262); mw2.a(263); mw2.a(280); mw2.a(281); mw2.a(282)
        mw2.a(283)
        mw2.a(5)
        mw2.a(6)
    }

    /**
     * The 'D-pad up' key.
     *
     * @see [KeyEvent.KEYCODE_DPAD_UP]
     */
    @JvmField
    val KeyDirectionUp: Long = mw2.a(KeyEvent.KEYCODE_DPAD_UP)

    /**
     * The 'D-pad down' key.
     *
     * @see [KeyEvent.KEYCODE_DPAD_DOWN]
     */
    @JvmField
    val KeyDirectionDown: Long = mw2.a(KeyEvent.KEYCODE_DPAD_DOWN)

    /**
     * The 'D-pad left' key.
     *
     * @see [KeyEvent.KEYCODE_DPAD_LEFT]
     */
    @JvmField
    val KeyDirectionLeft: Long = mw2.a(KeyEvent.KEYCODE_DPAD_LEFT)

    /**
     * The 'D-pad right' key.
     *
     * @see [KeyEvent.KEYCODE_DPAD_RIGHT]
     */
    @JvmField
    val KeyDirectionRight: Long = mw2.a(KeyEvent.KEYCODE_DPAD_RIGHT)

    /**
     * The 'D-pad center' key.
     *
     * @see [KeyEvent.KEYCODE_DPAD_CENTER]
     */
    @JvmField
    val KeyDirectionCenter: Long = mw2.a(KeyEvent.KEYCODE_DPAD_CENTER)

    /**
     * Runs after KeyDirectionCenter and before KeyTab; its codes are not sorted, so keep the
     * written order when editing.
     */
    init {
        mw2.a(268); mw2.a(269); mw2.a(270); mw2.a(271); mw2.a(24)
        mw2.a(25); mw2.a(26); mw2.a(27); mw2.a(28); mw2.a(7)
        mw2.a(8); mw2.a(9); mw2.a(10); mw2.a(11); mw2.a(12)
        mw2.a(13); mw2.a(14); mw2.a(15); mw2.a(16); mw2.a(81)
        mw2.a(69); mw2.a(17); mw2.a(70); mw2.a(18); mw2.a(29)
        mw2.a(30); mw2.a(31); mw2.a(32); mw2.a(33); mw2.a(34)
        mw2.a(35); mw2.a(36); mw2.a(37); mw2.a(38); mw2.a(39)
        mw2.a(40); mw2.a(41); mw2.a(42); mw2.a(43); mw2.a(44)
        mw2.a(45); mw2.a(46); mw2.a(47); mw2.a(48); mw2.a(49)
        mw2.a(50); mw2.a(51); mw2.a(52); mw2.a(53); mw2.a(54)
        mw2.a(55); mw2.a(56); mw2.a(57); mw2.a(58); mw2.a(59)
        mw2.a(60)
    }

    /**
     * The 'Tab' key.
     *
     * @see [KeyEvent.KEYCODE_TAB]
     */
    @JvmField
    val KeyTab: Long = mw2.a(KeyEvent.KEYCODE_TAB)

    /**
     * The 'SpaceBar' key.
     *
     * @see [KeyEvent.KEYCODE_SPACE]
     */
    @JvmField
    val KeySpacebar: Long = mw2.a(KeyEvent.KEYCODE_SPACE)

    /**
     * Runs between KeySpacebar and KeyEnter.
     */
    init {
        mw2.a(63)
        mw2.a(64)
        mw2.a(65)
    }

    /**
     * The 'Enter' key.
     *
     * @see [KeyEvent.KEYCODE_ENTER]
     */
    @JvmField
    val KeyEnter: Long = mw2.a(KeyEvent.KEYCODE_ENTER)

    /**
     * Runs between KeyEnter and KeyEscape.
     */
    init {
        mw2.a(67)
        mw2.a(112)
    }

    /**
     * The 'Escape' key.
     *
     * @see [KeyEvent.KEYCODE_ESCAPE]
     */
    @JvmField
    val KeyEscape: Long = mw2.a(KeyEvent.KEYCODE_ESCAPE)

    /**
     * Runs between KeyEscape and KeyPageUp.
     */
    init {
        mw2.a(113); mw2.a(114); mw2.a(115); mw2.a(116); mw2.a(117)
        mw2.a(118); mw2.a(119); mw2.a(120); mw2.a(121); mw2.a(122)
        mw2.a(123); mw2.a(124); mw2.a(277); mw2.a(278); mw2.a(279)
        mw2.a(68); mw2.a(71); mw2.a(72); mw2.a(76); mw2.a(73)
        mw2.a(74); mw2.a(75); mw2.a(77); mw2.a(78); mw2.a(79)
        mw2.a(80)
        mw2.a(82)
        mw2.a(83)
        mw2.a(84)
    }

    /**
     * The 'Page up' key.
     *
     * @see [KeyEvent.KEYCODE_PAGE_UP]
     */
    @JvmField
    val KeyPageUp: Long = mw2.a(KeyEvent.KEYCODE_PAGE_UP)

    /**
     * The 'Page down' key.
     *
     * @see [KeyEvent.KEYCODE_PAGE_DOWN]
     */
    @JvmField
    val KeyPageDown: Long = mw2.a(KeyEvent.KEYCODE_PAGE_DOWN)

    /**
     * Runs between KeyPageDown and KeyNumPadEnter.
     */
    init {
        mw2.a(94); mw2.a(95); mw2.a(96); mw2.a(97); mw2.a(98)
        mw2.a(99); mw2.a(100); mw2.a(101); mw2.a(102); mw2.a(103)
        mw2.a(104); mw2.a(105); mw2.a(106); mw2.a(107); mw2.a(108)
        mw2.a(109); mw2.a(110); mw2.a(188); mw2.a(189); mw2.a(190)
        mw2.a(191); mw2.a(192); mw2.a(193); mw2.a(194); mw2.a(195)
        mw2.a(196); mw2.a(197); mw2.a(198); mw2.a(199); mw2.a(200)
        mw2.a(201); mw2.a(202); mw2.a(203); mw2.a(125); mw2.a(131)
        mw2.a(132); mw2.a(133); mw2.a(134); mw2.a(135); mw2.a(136)
        mw2.a(137); mw2.a(138); mw2.a(139); mw2.a(140); mw2.a(141)
        mw2.a(142); mw2.a(143); mw2.a(144); mw2.a(145); mw2.a(146)
        mw2.a(147); mw2.a(148); mw2.a(149); mw2.a(150); mw2.a(151)
        mw2.a(152); mw2.a(153); mw2.a(154); mw2.a(155); mw2.a(156)
        mw2.a(157)
        mw2.a(158)
        mw2.a(159)
    }

    /**
     * The 'Enter' key located on the numeric pad
     *
     * @see [KeyEvent.KEYCODE_NUMPAD_ENTER]
     */
    @JvmField
    val KeyNumPadEnter: Long = mw2.a(KeyEvent.KEYCODE_NUMPAD_ENTER)

    /**
     * Runs last, after KeyNumPadEnter, so every mw2.a call in this object is done once this block
     * ends.
     */
    init {
        mw2.a(161); mw2.a(162); mw2.a(163); mw2.a(126); mw2.a(127)
        mw2.a(85); mw2.a(86); mw2.a(130); mw2.a(87); mw2.a(88)
        mw2.a(89); mw2.a(90); mw2.a(128); mw2.a(222); mw2.a(129)
        mw2.a(226); mw2.a(272); mw2.a(273); mw2.a(274); mw2.a(275)
        mw2.a(91); mw2.a(164); mw2.a(165); mw2.a(166); mw2.a(167)
        mw2.a(168); mw2.a(169); mw2.a(170); mw2.a(171); mw2.a(172)
        mw2.a(173); mw2.a(174); mw2.a(175); mw2.a(176); mw2.a(177)
        mw2.a(178); mw2.a(179); mw2.a(180); mw2.a(181); mw2.a(182)
        mw2.a(183); mw2.a(184); mw2.a(185); mw2.a(186); mw2.a(187)
        mw2.a(204); mw2.a(205); mw2.a(206); mw2.a(207); mw2.a(208)
        mw2.a(209); mw2.a(210); mw2.a(211); mw2.a(212); mw2.a(213)
        mw2.a(214); mw2.a(215); mw2.a(216); mw2.a(217); mw2.a(218)
        mw2.a(219); mw2.a(220); mw2.a(221); mw2.a(223); mw2.a(224)
        mw2.a(276); mw2.a(225); mw2.a(229); mw2.a(230); mw2.a(231)
        mw2.a(232); mw2.a(233); mw2.a(234); mw2.a(235); mw2.a(236)
        mw2.a(237); mw2.a(238); mw2.a(239); mw2.a(240); mw2.a(241)
        mw2.a(242); mw2.a(243); mw2.a(244); mw2.a(245); mw2.a(246)
        mw2.a(247); mw2.a(248); mw2.a(249); mw2.a(250); mw2.a(251)
        mw2.a(252); mw2.a(253); mw2.a(254); mw2.a(255); mw2.a(256)
        mw2.a(257); mw2.a(258); mw2.a(264); mw2.a(265); mw2.a(266)
        mw2.a(267); mw2.a(284); mw2.a(285); mw2.a(286); mw2.a(287)
        mw2.a(288)
    }

    /**
     * Compares by value, so a result of AesEaxKeyManager.key for a back-key event equals KeyBack
     * whenever mw2.a gives the same value for the same code.
     */
    @JvmStatic
    fun keysEqual(k1: Long, k2: Long): Boolean {
        return k1 == k2
    }
}
