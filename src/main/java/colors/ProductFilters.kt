/*
 * Gathers two fixed tables of named aliases for `Primitive*` values under one singleton, with no
 * logic beyond property initializers. `PrimaryFilters` and `SecondaryFilters` are plain classes
 * whose read-only properties each point at one `Primitive` declaration. `ProductFilters` builds
 * one instance of each and exposes them as `primaryFilters` and `secondaryFilters`. Data flows
 * only from the `Primitive` declarations, through these names, to callers. Many properties are
 * numbered repeats of the same `Primitive`. Editing a `Primitive` changes every alias of it at
 * once, while pointing one property at a different `Primitive` changes only that slot.
 */
package colors

/**
 * As a Kotlin `object`, this is set up once, on first access to it, and both filter instances are
 * created then and kept for the life of the class.
 */
object ProductFilters {

    /**
     * Declared first, so built before `primaryFilters`. Neither class reads the other, so the
     * order of these two lines does not matter. Being a `val`, the instance can't be replaced, but
     * the public no-argument constructor lets other code build separate instances that hold the
     * same references.
     */
    val secondaryFilters = SecondaryFilters()
    /**
     * Callers reach every alias as `ProductFilters.primaryFilters.<name>`, so renaming or removing
     * a property breaks each use by name at compile time.
     */
    val primaryFilters = PrimaryFilters()

    /**
     * Names follow one rule: a group prefix plus the rest of the `Primitive` name, with a counter
     * suffix for each repeat in declaration order. For example, `ironDarkiron` and `ironDarkiron2`
     * through `ironDarkiron10` are ten names for `PrimitiveIronDarkiron`. The suffix only counts
     * repeats, so two numbered names hold the same value.
     */
    class PrimaryFilters {
        // Each property's type is inferred from the `Primitive` it references, so changing that
        // declaration's type changes the type seen through every alias.
        val ironBlackiron = PrimitiveIronBlackiron
        val ironDarkiron = PrimitiveIronDarkiron
        val ironObsidianiron = PrimitiveIronObsidianiron
        val ironMidnightiron = PrimitiveIronMidnightiron
        val orangeHotorange = PrimitiveOrangeHotorange
        val orangeGinger = PrimitiveOrangeGinger
        // Second of six aliases of `PrimitiveIronMidnightiron` in this class, declared as
        // `ironMidnightiron` and `ironMidnightiron2` through `ironMidnightiron6`.
        val ironMidnightiron2 = PrimitiveIronMidnightiron
        val ironDarkiron2 = PrimitiveIronDarkiron
        val ironDarkiron3 = PrimitiveIronDarkiron
        val ironObsidianiron2 = PrimitiveIronObsidianiron
        // `alphaTransparent` and `alphaTransparent2` are the two aliases of
        // `PrimitiveAlphaTransparent` here.
        val alphaTransparent = PrimitiveAlphaTransparent
        val ironGreyiron = PrimitiveIronGreyiron
        val alphaTransparent2 = PrimitiveAlphaTransparent
        val blueFactblue = PrimitiveBlueFactblue
        val blueEveningblue = PrimitiveBlueEveningblue
        val ironDarkiron4 = PrimitiveIronDarkiron
        val blueDarkestblue = PrimitiveBlueDarkestblue
        val ironMidnightiron3 = PrimitiveIronMidnightiron
        val ironGreyiron2 = PrimitiveIronGreyiron
        val ironMidnightiron4 = PrimitiveIronMidnightiron
        val ironDarkiron5 = PrimitiveIronDarkiron
        val greenFreshgreen = PrimitiveGreenFreshgreen
        val greenDarkgreen = PrimitiveGreenDarkgreen
        val ironDarkiron6 = PrimitiveIronDarkiron
        val greenPeppermintsaturated = PrimitiveGreenPeppermintsaturated
        val ironMidnightiron5 = PrimitiveIronMidnightiron
        val blueSpringblue = PrimitiveBlueSpringblue
        val ironObsidianiron3 = PrimitiveIronObsidianiron
        val ironDarkiron7 = PrimitiveIronDarkiron
        // `PrimitiveIronCooliron` is the most repeated value in this class, with eleven aliases
        // from `ironCooliron` to `ironCooliron11`.
        val ironCooliron = PrimitiveIronCooliron
        val greyDarkgrey = PrimitiveGreyDarkgrey
        val greenDarkgreen2 = PrimitiveGreenDarkgreen
        val greenPeppermintsaturated2 = PrimitiveGreenPeppermintsaturated
        val redSaturatedred = PrimitiveRedSaturatedred
        val redDarkpinksaturated = PrimitiveRedDarkpinksaturated
        val yellowMelonyellow = PrimitiveYellowMelonyellow
        val yellowCitrusyellowsaturated = PrimitiveYellowCitrusyellowsaturated
        val blueTelmetix = PrimitiveBlueTelmetix
        val blueNavy = PrimitiveBlueNavy
        val greyLightgrey = PrimitiveGreyLightgrey
        val greyDarkgrey2 = PrimitiveGreyDarkgrey
        val ironMidnightiron6 = PrimitiveIronMidnightiron
        // The three `alphaCoolblack` entries are each repeated later.
        val alphaCoolblack80 = PrimitiveAlphaCoolblack80
        val alphaCoolblack65 = PrimitiveAlphaCoolblack65
        val alphaCoolblack50 = PrimitiveAlphaCoolblack50
        // Names that already end in digits take an underscore before the repeat count, so `80` and
        // `2` stay apart. `alphaCoolblack80_2` holds the same `PrimitiveAlphaCoolblack80` as
        // `alphaCoolblack80`.
        val alphaCoolblack80_2 = PrimitiveAlphaCoolblack80
        val alphaCoolblack65_2 = PrimitiveAlphaCoolblack65
        val alphaCoolblack50_2 = PrimitiveAlphaCoolblack50
        // Each `alphaFactblue` strength appears once in this class, so these three need no
        // suffixed twin.
        val alphaFactblue50 = PrimitiveAlphaFactblue50
        val alphaFactblue15 = PrimitiveAlphaFactblue15
        val alphaFactblue35 = PrimitiveAlphaFactblue35
        val blueTelmetix2 = PrimitiveBlueTelmetix
        val ironGreyiron3 = PrimitiveIronGreyiron
        val blueSpringblue2 = PrimitiveBlueSpringblue
        val greySilvergrey = PrimitiveGreySilvergrey
        val ironGreyiron4 = PrimitiveIronGreyiron
        val ironGreyiron5 = PrimitiveIronGreyiron
        val ironCooliron2 = PrimitiveIronCooliron
        val ironDarkiron8 = PrimitiveIronDarkiron
        // First of six `PrimitiveWhite` aliases in this class: `white` and `white2` through
        // `white6`.
        val white = PrimitiveWhite
        val ironBlackiron2 = PrimitiveIronBlackiron
        val blueSpringblue3 = PrimitiveBlueSpringblue
        val blueEveningblue2 = PrimitiveBlueEveningblue
        val blueNavy2 = PrimitiveBlueNavy
        val ironGreyiron6 = PrimitiveIronGreyiron
        val ironLightiron = PrimitiveIronLightiron
        val ironDarkiron9 = PrimitiveIronDarkiron
        val greenDarkgreen3 = PrimitiveGreenDarkgreen
        val greenDarkestgreen = PrimitiveGreenDarkestgreen
        val ironDarkiron10 = PrimitiveIronDarkiron
        val ironCooliron3 = PrimitiveIronCooliron
        val ironChromeiron = PrimitiveIronChromeiron
        val ironGreyiron7 = PrimitiveIronGreyiron
        val ironGreyiron8 = PrimitiveIronGreyiron
        val greenFreshgreen2 = PrimitiveGreenFreshgreen
        val redScarletred = PrimitiveRedScarletred
        val yellowMelonyellow2 = PrimitiveYellowMelonyellow
        val blueFactblue2 = PrimitiveBlueFactblue
        val ironChromeiron2 = PrimitiveIronChromeiron
        val ironCooliron4 = PrimitiveIronCooliron
        val white2 = PrimitiveWhite
        val blueLightblue = PrimitiveBlueLightblue
        val blueSpringblue4 = PrimitiveBlueSpringblue
        val ironChromeiron3 = PrimitiveIronChromeiron
        val greyDarkgrey3 = PrimitiveGreyDarkgrey
        val ironCooliron5 = PrimitiveIronCooliron
        val white3 = PrimitiveWhite
        val ironChromeiron4 = PrimitiveIronChromeiron
        val blueSpringblue5 = PrimitiveBlueSpringblue
        val greyDarkgrey4 = PrimitiveGreyDarkgrey
        val ironCooliron6 = PrimitiveIronCooliron
        val greenFreshgreen3 = PrimitiveGreenFreshgreen
        val greenLightgreen = PrimitiveGreenLightgreen
        val ironCooliron7 = PrimitiveIronCooliron
        val redSaturatedred2 = PrimitiveRedSaturatedred
        val redYogurtred = PrimitiveRedYogurtred
        val yellowCitrusyellow = PrimitiveYellowCitrusyellow
        val white4 = PrimitiveWhite
        val blueLightblue2 = PrimitiveBlueLightblue
        val greyBrightgrey = PrimitiveGreyBrightgrey
        val orangeHotorange2 = PrimitiveOrangeHotorange
        val greyRaingrey = PrimitiveGreyRaingrey
        val ironChromeiron5 = PrimitiveIronChromeiron
        val ironChromeiron6 = PrimitiveIronChromeiron
        val blueArcticblue = PrimitiveBlueArcticblue
        val greyCoolblack = PrimitiveGreyCoolblack
        val blueSpringblue6 = PrimitiveBlueSpringblue
        val ironCooliron8 = PrimitiveIronCooliron
        val orangeHotorange3 = PrimitiveOrangeHotorange
        val blueSpringblue7 = PrimitiveBlueSpringblue
        // `blueSpringblue8` is the last of eight `PrimitiveBlueSpringblue` aliases, and is
        // declared directly after `blueSpringblue7`.
        val blueSpringblue8 = PrimitiveBlueSpringblue
        val ironCooliron9 = PrimitiveIronCooliron
        val white5 = PrimitiveWhite
        val ironLightiron2 = PrimitiveIronLightiron
        val ironCooliron10 = PrimitiveIronCooliron
        val white6 = PrimitiveWhite
        val greenFreshgreen4 = PrimitiveGreenFreshgreen
        val greenLightgreen2 = PrimitiveGreenLightgreen
        val ironCooliron11 = PrimitiveIronCooliron
        val redSaturatedred3 = PrimitiveRedSaturatedred
        val redYogurtred2 = PrimitiveRedYogurtred
        val yellowMelonyellow3 = PrimitiveYellowMelonyellow
        val yellowCitrusyellow2 = PrimitiveYellowCitrusyellow
        // Last entry. A new alias of an existing `Primitive` takes the next unused counter for
        // that name within this class.
        val greyCoolblack2 = PrimitiveGreyCoolblack
    }

    /**
     * The annotation applies to the whole class and asks a rule named `LongMethod` to skip this
     * long run of declarations. The naming and counter rules of `PrimaryFilters` apply here too,
     * with counters kept separately per class. `primaryFilters.white2` and
     * `secondaryFilters.white2` are distinct properties that both hold `PrimitiveWhite`.
     */
    @SuppressWarnings("LongMethod")
    class SecondaryFilters {
        /**
         * `PrimitiveWhite` is the most repeated value here, with sixteen aliases from `white` to
         * `white16`.
         */
        val white = PrimitiveWhite
        /**
         * Twelve aliases of `PrimitiveBlueTelmetix` follow in this class, from `blueTelmetix` to
         * `blueTelmetix12`.
         */
        val blueTelmetix = PrimitiveBlueTelmetix
        val blueSilverblue = PrimitiveBlueSilverblue
        val greyWhitesmoke = PrimitiveGreyWhitesmoke
        val orangeHotorange = PrimitiveOrangeHotorange
        val orangeSubtleorange = PrimitiveOrangeSubtleorange
        val white2 = PrimitiveWhite
        val blueSilverblue2 = PrimitiveBlueSilverblue
        val blueSilverblue3 = PrimitiveBlueSilverblue
        val greyWhitesmoke2 = PrimitiveGreyWhitesmoke
        val alphaTransparent = PrimitiveAlphaTransparent
        val blueCuriousblue = PrimitiveBlueCuriousblue
        val alphaTransparent2 = PrimitiveAlphaTransparent
        val blueFactblue = PrimitiveBlueFactblue
        val blueEveningblue = PrimitiveBlueEveningblue
        val greyBrightgrey = PrimitiveGreyBrightgrey
        val blueMellowblue = PrimitiveBlueMellowblue
        val white3 = PrimitiveWhite
        val white4 = PrimitiveWhite
        val greyCirrusgrey = PrimitiveGreyCirrusgrey
        val greyCirrusgrey2 = PrimitiveGreyCirrusgrey
        val greenFreshgreen = PrimitiveGreenFreshgreen
        val greenDarkgreen = PrimitiveGreenDarkgreen
        val greyBrightgrey2 = PrimitiveGreyBrightgrey
        val greenMellowgreen = PrimitiveGreenMellowgreen
        val white5 = PrimitiveWhite
        val blueTelmetix2 = PrimitiveBlueTelmetix
        val greySilvergrey = PrimitiveGreySilvergrey
        val greyWhitesmoke3 = PrimitiveGreyWhitesmoke
        val greyLightgrey = PrimitiveGreyLightgrey
        val greySilvergrey2 = PrimitiveGreySilvergrey
        val greenFreshgreen2 = PrimitiveGreenFreshgreen
        val greenPeppermint = PrimitiveGreenPeppermint
        val redScarletred = PrimitiveRedScarletred
        val redLightpink = PrimitiveRedLightpink
        val yellowMelonyellow = PrimitiveYellowMelonyellow
        val yellowCitrusyellow = PrimitiveYellowCitrusyellow
        val blueTelmetix3 = PrimitiveBlueTelmetix
        val blueLightblue = PrimitiveBlueLightblue
        val greyDarkgrey = PrimitiveGreyDarkgrey
        val greyBrightgrey3 = PrimitiveGreyBrightgrey
        val white6 = PrimitiveWhite
        /**
         * The `alphaCoolblack` trio appears once each here, so unlike in `PrimaryFilters` there
         * are no `_2` twins.
         */
        val alphaCoolblack80 = PrimitiveAlphaCoolblack80
        val alphaCoolblack65 = PrimitiveAlphaCoolblack65
        val alphaCoolblack50 = PrimitiveAlphaCoolblack50
        /**
         * The `PrimitiveAlphaWhite` values are referenced only in this class, never in
         * `PrimaryFilters`.
         */
        val alphaWhite80 = PrimitiveAlphaWhite80
        val alphaWhite65 = PrimitiveAlphaWhite65
        val alphaWhite50 = PrimitiveAlphaWhite50
        val alphaFactblue50 = PrimitiveAlphaFactblue50
        val alphaFactblue15 = PrimitiveAlphaFactblue15
        val alphaFactblue35 = PrimitiveAlphaFactblue35
        val blueTelmetix4 = PrimitiveBlueTelmetix
        val greyLightgrey2 = PrimitiveGreyLightgrey
        val blueTelmetix5 = PrimitiveBlueTelmetix
        val greySilvergrey3 = PrimitiveGreySilvergrey
        val blueSpringblue = PrimitiveBlueSpringblue
        val greyLightgrey3 = PrimitiveGreyLightgrey
        val greySilvergrey4 = PrimitiveGreySilvergrey
        val greyLightgrey4 = PrimitiveGreyLightgrey
        val blueNavy = PrimitiveBlueNavy
        val white7 = PrimitiveWhite
        val blueTelmetix6 = PrimitiveBlueTelmetix
        val blueEveningblue2 = PrimitiveBlueEveningblue
        val blueNavy2 = PrimitiveBlueNavy
        val blueWinterblue = PrimitiveBlueWinterblue
        val blueSpringblue2 = PrimitiveBlueSpringblue
        val greyBrightgrey4 = PrimitiveGreyBrightgrey
        val greenDarkgreen2 = PrimitiveGreenDarkgreen
        val greenDarkestgreen = PrimitiveGreenDarkestgreen
        val greyLightgrey5 = PrimitiveGreyLightgrey
        val greySilvergrey5 = PrimitiveGreySilvergrey
        val greyRaingrey = PrimitiveGreyRaingrey
        val greyLightgrey6 = PrimitiveGreyLightgrey
        val alphaTransparent3 = PrimitiveAlphaTransparent
        val greenFreshgreen3 = PrimitiveGreenFreshgreen
        val redScarletred2 = PrimitiveRedScarletred
        val yellowMelonyellow2 = PrimitiveYellowMelonyellow
        val blueTelmetix7 = PrimitiveBlueTelmetix
        val greyCoolblack = PrimitiveGreyCoolblack
        val greyDarkgrey2 = PrimitiveGreyDarkgrey
        val white8 = PrimitiveWhite
        val blueLightblue2 = PrimitiveBlueLightblue
        val blueTelmetix8 = PrimitiveBlueTelmetix
        val greyCoolblack2 = PrimitiveGreyCoolblack
        val greySilvergrey6 = PrimitiveGreySilvergrey
        val greyDarkgrey3 = PrimitiveGreyDarkgrey
        val white9 = PrimitiveWhite
        val greyCoolblack3 = PrimitiveGreyCoolblack
        val blueTelmetix9 = PrimitiveBlueTelmetix
        val greySilvergrey7 = PrimitiveGreySilvergrey
        val white10 = PrimitiveWhite
        val greenFreshgreen4 = PrimitiveGreenFreshgreen
        val greenDarkgreen3 = PrimitiveGreenDarkgreen
        val greyDarkgrey4 = PrimitiveGreyDarkgrey
        val redScarletred3 = PrimitiveRedScarletred
        val redDarkpinksaturated = PrimitiveRedDarkpinksaturated
        val yellowCitrusyellowsaturated = PrimitiveYellowCitrusyellowsaturated
        val greyCoolblack4 = PrimitiveGreyCoolblack
        val blueGreybluesaturated = PrimitiveBlueGreybluesaturated
        /**
         * `ironGreyiron`, together with `ironCooliron` and `ironCooliron2`, are the only
         * iron-group aliases in this class. `PrimaryFilters` uses the iron group far more widely.
         */
        val ironGreyiron = PrimitiveIronGreyiron
        val orangeHotorange2 = PrimitiveOrangeHotorange
        val greyRaingrey2 = PrimitiveGreyRaingrey
        val greyCoolblack5 = PrimitiveGreyCoolblack
        val white11 = PrimitiveWhite
        val blueFactblue2 = PrimitiveBlueFactblue
        val white12 = PrimitiveWhite
        val blueTelmetix10 = PrimitiveBlueTelmetix
        val ironCooliron = PrimitiveIronCooliron
        val orangeHotorange3 = PrimitiveOrangeHotorange
        val blueTelmetix11 = PrimitiveBlueTelmetix
        val blueTelmetix12 = PrimitiveBlueTelmetix
        val ironCooliron2 = PrimitiveIronCooliron
        val white13 = PrimitiveWhite
        val greyLightgrey7 = PrimitiveGreyLightgrey
        val white14 = PrimitiveWhite
        val white15 = PrimitiveWhite
        val greenFreshgreen5 = PrimitiveGreenFreshgreen
        val greenDarkgreen4 = PrimitiveGreenDarkgreen
        val greyRaingrey3 = PrimitiveGreyRaingrey
        val redScarletred4 = PrimitiveRedScarletred
        val redDarkpinksaturated2 = PrimitiveRedDarkpinksaturated
        val yellowMelonyellow3 = PrimitiveYellowMelonyellow
        val yellowCitrusyellowsaturated2 = PrimitiveYellowCitrusyellowsaturated
        /**
         * Last entry, `white16`. Adding another `PrimitiveWhite` alias would take the name
         * `white17`.
         */
        val white16 = PrimitiveWhite
    }
}
