package insurancepartner

/**
 * The product page's partner insurance block's view model, as the page's block factory
 * (`app/secondchance/ui/FragmentLambda.java`) takes it: `velravo.VelraVoActionHandler`.
 */
interface InsurancePartnerViewModel
