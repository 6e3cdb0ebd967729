/*
 * Runs a step-by-step device trade-in flow (brand, product specification, instructions, condition
 * questions, final value) as a view model that turns user actions into screen state, tracking
 * calls and navigation side effects. Actions enter through process, which hands them to helpers
 * that call the repositories behind the injected use cases. While loading, these helpers set the
 * content to Empty; on failure they set Pending for the failed step, and on success they set a
 * filled Items or Done content. Each step's content is saved in answersByStep by step index when
 * the user moves on, so back navigation can restore it, and the final value request gathers
 * condition answers from it. The tradeIn field decides whether the value is fetched for the
 * Current device or for a Custom one, and tradeInOptionId must be set before conditions or a
 * custom value are requested.
 */
package deviceupgrade.presentation

import app.compose.screen.BaseViewModel
import app.currency.CurrencyFormatter
import app.deviceupgrade.usecase.ClearTradeInUseCase
import app.deviceupgrade.usecase.FilterTradeInOptionsUseCase
import app.deviceupgrade.usecase.FilterTradeInOptionsUseCase.FilterParams
import app.deviceupgrade.usecase.ObserveDeviceUpgradeUseCase
import app.deviceupgrade.usecase.ResetTradeInUseCase
import app.deviceupgrade.usecase.SaveTradeInUseCase
import app.deviceupgrade.usecase.SubmitDeviceUpgradeUseCase
import app.deviceupgrade.usecase.UpdateDeviceUpgradeUseCase
import app.di2.ImageUrlBuilder
import logging.Logger
import app.mapping2.BrandMapper
import app.mapping2.SectionMapper
import app.tracking.DeviceUpgradeTracker
import app.tradein.TradeInMode
import app.tradein.TradeInOption
import dagger.assisted.Assisted
import dagger.assisted.AssistedFactory
import dagger.assisted.AssistedInject
import device.type.DeviceType
import device.type.DeviceTypeSets
import brand.Brand
import deviceupgrade.screen.DeviceUpgradeAction
import deviceupgrade.screen.DeviceUpgradeAction.*
import deviceupgrade.screen.DeviceUpgradeNavigation
import deviceupgrade.screen.DeviceUpgradeNavigation.*
import deviceupgrade.screen.DeviceUpgradeState
import deviceupgrade.screen.DeviceUpgradeStep.BRAND
import deviceupgrade.screen.DeviceUpgradeStep.CONDITION
import deviceupgrade.screen.DeviceUpgradeStep.DEVICE_SELECTION
import deviceupgrade.screen.DeviceUpgradeStep.INSTRUCTIONS
import deviceupgrade.screen.DeviceUpgradeStep.PRODUCT_SPECIFICATION
import deviceupgrade.screen.StepContent
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.deviceupgrade.domain.models.ConditionQuestion
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceTradeIn
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceUpgradeRequest
import eu.telmetix.shop.deviceupgrade.domain.models.TradeInValue

/**
 * The two assisted arguments come from DeviceTradeInViewModelFactory, and the first screen state
 * is built from the initial trade-in by deviceUpgradeInitialScreenState.
 */
class DeviceTradeInViewModel @AssistedInject constructor(
    @Assisted initialTradeIn: DeviceTradeIn,
    @Assisted private val productTypeId: String,
    private val getModelConditionQuestionsUseCase: ObserveDeviceUpgradeUseCase,
    private val getTradeInValueUseCase: SaveTradeInUseCase,
    private val getSupportedTradeInBrandsUseCase: UpdateDeviceUpgradeUseCase,
    private val storeModelTradeInValueUseCase: ResetTradeInUseCase,
    private val clearStoredTradeInValueUseCase: ClearTradeInUseCase,
    private val getTradeInProductSpecificationsUseCase: SubmitDeviceUpgradeUseCase,
    private val getTradeInOptionSectionUseCase: FilterTradeInOptionsUseCase,
    private val tracker: DeviceUpgradeTracker,
    private val currencyFormatter: CurrencyFormatter,
    private val imageUrlBuilder: ImageUrlBuilder,
    private val supportedBrandDomainToPresentationMapper: BrandMapper,
    private val productSpecificationDomainToPresentationMapper: SectionMapper,
    private val deviceUpgradeInitialScreenState: DeviceUpgradeInitialScreenState,
    private val logger: Logger
) : BaseViewModel<DeviceUpgradeAction, DeviceUpgradeState, DeviceUpgradeNavigation>(
    initialState = deviceUpgradeInitialScreenState.createState(initialTradeIn)
) {

    /**
     * Starts as the injected trade-in and is replaced by a Custom trade-in when the user picks
     * another device. submitTradeIn and storeTradeInValue read it to choose the value request and
     * the stored mode.
     */
    internal var tradeIn: DeviceTradeIn = initialTradeIn
    /**
     * Assigned in onScreenStarted only for a Current trade-in, otherwise when a non-composite
     * specification option is picked. It must be assigned before loadConditions or
     * fetchValueForCustomTradeIn read it, because reading an unassigned lateinit property throws.
     */
    private lateinit var tradeInOptionId: String

    /**
     * Maps a step index to the content the step had when it was left. Entries are written by
     * onStepSelected and by back from Brands, removed by back from Conditions, and all of them are
     * cleared when a brand is picked, so answers given for an earlier brand are not reused.
     */
    private val answersByStep: HashMap<Int, StepContent.Items> = HashMap()

    /**
     * Holds the full trade-in option list from the last successful specification load. The list is
     * replaced on each load, and composite lookups and section filtering use it.
     */
    private val options: MutableList<TradeInOption> = mutableListOf()

    /**
     * The start action goes through dispatch, so tracking and the first brand load run through the
     * same process path as user actions.
     */
    init {
        dispatch(OnScreenStarted)
    }

    /**
     * Several branches first check the content type and return or do nothing when it doesn't
     * match, so an action that arrives for another step leaves the state unchanged.
     */
    override suspend fun process(intent: DeviceUpgradeAction) {
        when (intent) {
            OnScreenStarted -> onScreenStarted()
            OnCloseScreenClicked -> {
                // The step being closed is read before the side effect, while the content still
                // shows it.
                tracker.trackClose(state.value.content.step())
                sendSideEffect(ToHomeScreen)
            }

            OnTradeInAnotherDeviceClicked -> {
                tracker.trackTradeInAnotherDevice()
                // The new trade-in keeps the same product type. The state is rebuilt from it, and
                // brands are then loaded with allowSkipping true, the only caller that passes
                // true.
                tradeIn = DeviceTradeIn.Custom(productTypeId = productTypeId)
                reduceState { deviceUpgradeInitialScreenState.createState(tradeIn) }
                loadBrands(allowSkipping = true)
            }

            OnDeviceSelected -> {
                val currentContent = state.value.content
                // Only Instructions content records the device selection. Every other content type
                // ignores this action.
                if (currentContent is StepContent.Items.Instructions) {
                    reduceState { it.copy(content = currentContent.copy(isDeviceSelected = true)) }
                }
            }

            OnContinueClicked -> onStepSelected()

            OnBackClicked -> onBackClicked()
            is OnBrandSelected -> {
                // The selection is ignored unless the brand list is showing.
                val brandContent = state.value.content as? StepContent.Items.Brands ?: return
                // Removes all the saved step answers
                answersByStep.clear()

                // Each brand is rebuilt with isSelected true only when its id matches the chosen
                // one. For example, picking id 7 from ids 3, 7, 9 gives false, true, false. Both
                // subtypes keep their other fields.
                val brands = brandContent.brands.map { item ->
                    when (item) {
                        is Brand.BrandWithText -> {
                            Brand.BrandWithText(
                                brandId = item.brandId,
                                brandName = item.brandName,
                                isSelected = item.brandId == intent.brandId
                            )
                        }

                        is Brand.BrandWithImage -> {
                            Brand.BrandWithImage(
                                brandId = item.brandId,
                                brandName = item.brandName,
                                imageBrandUrl = item.imageBrandUrl,
                                isSelected = item.brandId == intent.brandId
                            )
                        }
                    }
                }

                reduceState { it.copy(content = brandContent.copy(brands = brands)) }
            }

            is OnConditionAnswerClicked -> {
                val conditionQuestionsContent =
                    state.value.content as? StepContent.Items.Conditions ?: return
                // intent.questionIndex must be a valid index into questions. Only that entry is
                // replaced, in a copied list, so the other answers stay as they were.
                val updatedQuestion =
                    conditionQuestionsContent.questions[intent.questionIndex].copy(answer = intent.answer)
                val updatedList = conditionQuestionsContent.questions.toMutableList()
                updatedList[intent.questionIndex] = updatedQuestion
                // The tracking call receives the question text and the name of the chosen answer.
                tracker.trackConditionAnswer(updatedQuestion.question, intent.answer.name)
                reduceState { it.copy(content = conditionQuestionsContent.copy(questions = updatedList)) }
            }

            is OnConditionExplanationClicked -> {
                // Only a side effect with the question and its explanation is sent. The state does
                // not change.
                sendSideEffect(
                    ToAlviTec(
                        question = intent.question,
                        explanation = intent.explanation
                    )
                )
            }

            OnFinishDeviceUpgradeClicked -> {
                tracker.trackFinish()
                // The current step and step index are tracked as opened before checkout is shown.
                tracker.trackStepOpened(state.value.content.step(), state.value.stepIndex)
                sendSideEffect(ToCheckoutScreen)
            }

            is OnProductSpecificationSelected -> onProductSpecificationSelected(optionId = intent.optionId)

            OnTryAgainButtonClicked -> {
                // Retry acts only on Pending content and reruns the action that failed: reloading
                // brands, reloading conditions, or submitting the trade-in value. A Pending
                // DEVICE_SELECTION or PRODUCT_SPECIFICATION step stays as it is.
                when (val content = state.value.content) {
                    is StepContent.Pending -> {
                        when (content.step) {
                            BRAND -> showBrandStep()
                            CONDITION -> showConditionStep()
                            INSTRUCTIONS -> submitTradeIn()
                            DEVICE_SELECTION, PRODUCT_SPECIFICATION -> Unit
                        }
                    }
                    else -> Unit
                }
            }
            // Changing the condition steps back one saved step, through the same path as a back
            // press from Done.
            OnChangeConditionClicked -> {
                tracker.trackChangeCondition()
                navigateBack()
            }
            OnFindNearestStoreClicked -> sendSideEffect(ToStoreListScreen)
        }
    }

    /**
     * Brands are loaded at start only when the first step is BRAND. A Current trade-in also
     * supplies the option id that the later condition and value requests use.
     */
    private suspend fun onScreenStarted() {
        val initialStep = state.value.content.step()
        tracker.trackStepViewed(step = initialStep)
        if (initialStep == BRAND) showBrandStep()
        (tradeIn as? DeviceTradeIn.Current)?.let { tradeInOptionId = it.value.tradeInOptionId }
    }

    /**
     * Pending and Instructions content leave the flow to home instead of stepping back. Brands
     * content is saved under the current index before stepping back, so showBrandStep can restore
     * the selection. Conditions content drops its saved entry, so the questions reload on the next
     * visit.
     */
    private suspend fun onBackClicked() {
        val currentContent = state.value.content

        if (currentContent is StepContent.Pending || currentContent is StepContent.Items.Instructions) {
            sendSideEffect(ToHomeScreen)
            return
        }

        when (currentContent) {
            is StepContent.Done,
            is StepContent.Items.Empty,
            is StepContent.Items.Specifications -> {
                navigateBack()
            }

            is StepContent.Items.Brands -> {
                answersByStep[state.value.stepIndex] = currentContent
                navigateBack()
            }

            is StepContent.Items.Conditions -> {
                answersByStep.remove(state.value.stepIndex)
                navigateBack()
            }

            is StepContent.Items.Instructions,
            is StepContent.Pending -> Unit
        }
    }

    /**
     * Saves the current content under the current step index and then opens the next step: Brands
     * leads to specifications, Specifications and Instructions lead to conditions, and Conditions
     * leads to value submission. The index then goes up by one for every content type, including
     * Empty, Pending and Done. For example, Conditions at index 2 is saved under 2, the value is
     * requested, and stepIndex becomes 3.
     */
    private suspend fun onStepSelected() {
        val currentStep = state.value.content.step()
        val stepIndex = state.value.stepIndex
        tracker.trackStepOpened(currentStep, stepIndex)
        when (val currentContent = state.value.content) {
            is StepContent.Items.Empty,
            is StepContent.Pending,
            is StepContent.Done -> Unit

            is StepContent.Items.Brands -> {
                answersByStep[stepIndex] = currentContent
                // If no brand is selected, showSpecificationStep logs an error and shows Pending.
                val selectedBrand = currentContent.brands.firstOrNull { it.isSelected }
                showSpecificationStep(selectedBrand = selectedBrand)
            }

            is StepContent.Items.Conditions -> {
                answersByStep[stepIndex] = currentContent
                submitTradeIn()
            }

            is StepContent.Items.Instructions -> {
                answersByStep[stepIndex] = currentContent
                showConditionStep()
            }

            is StepContent.Items.Specifications -> {
                answersByStep[stepIndex] = currentContent
                showConditionStep()
            }
        }

        reduceState { it.copy(stepIndex = it.stepIndex + 1) }

        // The viewed step is read after the loaders return, so it reflects the content they set.
        tracker.trackStepViewed(state.value.content.step())
    }

    /**
     * Finds the picked option across all sections (the last match if an id repeats), marks it
     * selected, and expands the first section that holds it. Then either the option's trade-in
     * option id is stored and Continue is enabled, or, for a composite option, the sections are
     * filtered again. Each update re-reads state.value.content, so it builds on the change made
     * just before it.
     */
    private suspend fun onProductSpecificationSelected(optionId: String) {
        val productSpecificationContent = state.value.content as? StepContent.Items.Specifications
            ?: return

        val productSpecificationOption = productSpecificationContent.specifications
            .flatMap { it.options }
            .lastOrNull { option -> option.id == optionId }
            ?: return

        (state.value.content as? StepContent.Items.Specifications)?.let { content ->
            reduceState { it.copy(content = content.copy(selectedOptionId = productSpecificationOption.id)) }
        }

        (state.value.content as? StepContent.Items.Specifications)?.let { content ->
            val optionIndex = content.specifications.indexOfFirst { item ->
                item.options.any { it.id == productSpecificationOption.id }
            }

            // indexOfFirst gives -1 when no section holds the option. In that case the expanded
            // section stays as it was.
            if (optionIndex != -1) {
                reduceState { it.copy(content = content.copy(expandedSectionIndex = optionIndex)) }
            }
        }

        // Composite options have no trade-in option id; they narrow down the specification sections instead
        val sectionTitleHierarchyEnabled =
            productSpecificationOption.tradeInOptionId ?: run {
                // The composite is looked up by the same id in the full option list. If it is
                // missing or not Composite, nothing more happens and Continue stays as it was.
                val foundCompositeOption =
                    options.firstOrNull { it.id == optionId } as? TradeInOption.Composite
                        ?: return

                val params = FilterParams(
                    specification = foundCompositeOption.productSpecification,
                    options = options
                )

                // The sections are narrowed to those matching the composite's specification.
                // tradeInOptionId is not changed and Continue is not enabled on this path.
                val specifications = getTradeInOptionSectionUseCase.filterOptions(params)

                (state.value.content as? StepContent.Items.Specifications)?.let { content ->
                    reduceState {
                        it.copy(
                            content = content.copy(
                                specifications = productSpecificationDomainToPresentationMapper.map(specifications)
                            )
                        )
                    }
                }
                return
            }

        // The id from the picked option becomes the one that later condition and custom value
        // requests use.
        tradeInOptionId = sectionTitleHierarchyEnabled

        (state.value.content as? StepContent.Items.Specifications)?.let { content ->
            reduceState { it.copy(content = content.copy(isContinueEnabled = true)) }
        }
    }

    /**
     * Brand or device type ids do not trigger this by themselves; it loads brands for the product
     * type. For types not in DeviceTypeSets.nonPhoneTypes, it lists the brands. For types in that
     * set, it picks the first supported brand and goes straight to specifications. No brands or a
     * failed request gives Pending(BRAND), which retry reloads.
     */
    private suspend fun loadBrands(allowSkipping: Boolean = false) {
        when (
            val result =
                getSupportedTradeInBrandsUseCase.repository.getSupportedBrands(productTypeId)
        ) {
            is Result.Success -> {
                val supportedBrands = result.value

                val isMonitor = DeviceTypeSets.nonPhoneTypes
                    .contains(DeviceType.idMap[productTypeId])

                if (!isMonitor) {
                    // A brand is kept if it has an image id or a non-blank name. A brand with
                    // neither is dropped.
                    val brands = supportedBrands
                        .filter { it.imageId.orEmpty().isNotEmpty() || it.name.isNotBlank() }
                        .map(supportedBrandDomainToPresentationMapper::mapBrand)
                    return reduceState {
                        it.copy(content = StepContent.Items.Brands(allowSkipping = allowSkipping, brands = brands))
                    }
                }

                // These device types skip the brand choice and go on with the first supported brand
                val selectedBrand = supportedBrands.firstOrNull()
                    ?: return reduceState { it.copy(content = StepContent.Pending(BRAND)) }

                // Empty is shown while the specifications for the automatically chosen brand load.
                reduceState { it.copy(content = StepContent.Items.Empty) }
                showSpecificationStep(supportedBrandDomainToPresentationMapper.mapBrand(selectedBrand))
            }

            is Result.Failure -> {
                reduceState { it.copy(content = StepContent.Pending(BRAND)) }
            }
        }
    }

    /**
     * Uses the current tradeInOptionId. An error gives Pending(CONDITION), which retry turns back
     * into showConditionStep.
     */
    private suspend fun loadConditions() {
        val optionsId = tradeInOptionId
        when (
            val result = getModelConditionQuestionsUseCase.repository.getConditionQuestions(productTypeId, optionsId)
        ) {
            is Resource.Error -> {
                reduceState { it.copy(content = StepContent.Pending(CONDITION)) }
            }

            is Resource.Success -> reduceState {
                it.copy(content = StepContent.Items.Conditions(questions = result.data))
            }
        }
    }

    /**
     * Replaces the cached options and then builds the first sections by filtering them with the
     * first specification. A failure gives Pending(PRODUCT_SPECIFICATION), which the retry action
     * leaves unchanged.
     */
    private suspend fun loadProductSpecifications(brand: Brand) {
        when (
            val repositoryResult = getTradeInProductSpecificationsUseCase.repository.getProductSpecifications(
                productTypeId = productTypeId,
                brandId = brand.brandId
            )
        ) {
            is Result.Success -> {
                val specifications = repositoryResult.value
                options.clear()
                options.addAll(specifications.tradeInOptions)

                val optionSections = getTradeInOptionSectionUseCase.filterOptions(
                    FilterParams(
                        specification = specifications.firstSpecification,
                        options = options
                    )
                )

                reduceState {
                    it.copy(
                        content = StepContent.Items.Specifications(
                            brand = brand,
                            specifications = productSpecificationDomainToPresentationMapper.map(optionSections)
                        )
                    )
                }
            }

            is Result.Failure -> {
                reduceState { it.copy(content = StepContent.Pending(PRODUCT_SPECIFICATION)) }
            }
        }
    }

    /**
     * The product type and option id come from the Current trade-in itself, and the answers come
     * from every saved conditions step. An error gives Pending(INSTRUCTIONS), whose retry calls
     * submitTradeIn again. On success the value is stored before Done shows the formatted price.
     */
    private suspend fun fetchValueForTradeIn(tradeIn: DeviceTradeIn.Current) {
        val request = DeviceUpgradeRequest(
            productTypeId = tradeIn.value.productTypeId,
            tradeInOptionId = tradeIn.value.tradeInOptionId,
            answers = collectAnswers(answersByStep)
        )
        when (val result = getTradeInValueUseCase.repository.getTradeInValue(request)) {
            is Resource.Error -> {
                reduceState { it.copy(content = StepContent.Pending(INSTRUCTIONS)) }
            }

            is Resource.Success -> {
                storeTradeInValue(tradeInValue = result.data)
                reduceState {
                    it.copy(
                        content = StepContent.Done(
                            tradeIn = tradeIn,
                            tradeInValue = currencyFormatter.format(result.data.price)
                        )
                    )
                }
            }
        }
    }

    /**
     * Finds the saved brand and specification content by the position of BRAND and
     * PRODUCT_SPECIFICATION in state.steps. A missing step or missing saved content gives a null
     * brand name or null specifications.
     */
    private suspend fun fetchValueForCustomTradeIn() {
        val brandContent =
            answersByStep[state.value.steps.indexOf(BRAND)] as? StepContent.Items.Brands
        val selectedBrandName = brandContent?.brands?.firstOrNull { it.isSelected }?.brandName

        val selectedSpecifications =
            answersByStep[state.value.steps.indexOf(PRODUCT_SPECIFICATION)] as? StepContent.Items.Specifications

        // Takes the selected option of each section and skips sections without one. For example,
        // sections A (a2 selected) and B (none) give [a2]. An empty result becomes null.
        val productSpecificationOptions = selectedSpecifications?.let { spec ->
            spec.specifications.mapNotNull { section -> section.options.find { it.isSelected } }
                .ifEmpty { null }
        }

        when (
            val tradeInValueResult = getTradeInValueUseCase.repository.getTradeInValue(
                DeviceUpgradeRequest(
                    productTypeId = productTypeId,
                    tradeInOptionId = tradeInOptionId,
                    answers = collectAnswers(answersByStep = answersByStep)
                )
            )
        ) {
            is Resource.Error -> {
                reduceState { it.copy(content = StepContent.Pending(INSTRUCTIONS)) }
            }

            is Resource.Success -> {
                // Storing happens before Done is shown. storeTradeInValue catches its own
                // exceptions, so a storage failure still shows the value.
                storeTradeInValue(tradeInValue = tradeInValueResult.data)

                reduceState {
                    it.copy(
                        content = StepContent.Done(
                            brandName = selectedBrandName,
                            specifications = productSpecificationOptions,
                            tradeInValue = currencyFormatter.format(tradeInValueResult.data.price)
                        )
                    )
                }
            }
        }
    }

    /**
     * Restores the content saved for the previous index and lowers stepIndex by one. If nothing is
     * saved there, for example at index 0, the user goes home instead. For example, at index 1
     * with Brands saved under 0, the screen shows Brands at index 0.
     */
    private suspend fun navigateBack() {
        val previousStepIndex = state.value.stepIndex - 1
        answersByStep[previousStepIndex]?.let { content ->
            reduceState { it.copy(content = content, stepIndex = it.stepIndex - 1) }
        } ?: sendSideEffect(ToHomeScreen)
    }

    /**
     * Saved brand content is reused, which keeps the earlier selection. Otherwise Empty is shown
     * while brands load.
     */
    private suspend fun showBrandStep() {
        val step = state.value.steps.indexOf(BRAND)
        val savedContent = answersByStep[step]
        if (savedContent != null) {
            reduceState { it.copy(content = savedContent) }
        } else {
            reduceState { it.copy(content = StepContent.Items.Empty) }
            loadBrands()
        }
    }

    /**
     * Saved answers are shown again when present. Otherwise Empty is shown and the questions are
     * fetched with the current tradeInOptionId.
     */
    private suspend fun showConditionStep() {
        val stepIndex = state.value.steps.indexOf(CONDITION)
        val savedContent = answersByStep[stepIndex]
        if (savedContent != null) {
            reduceState { it.copy(content = savedContent) }
        } else {
            reduceState { it.copy(content = StepContent.Items.Empty) }
            loadConditions()
        }
    }

    /**
     * A null brand cannot load specifications, so the error is logged and the step shows Pending.
     */
    private suspend fun showSpecificationStep(selectedBrand: Brand?) {
        if (selectedBrand != null) {
            reduceState { it.copy(content = StepContent.Items.Empty) }
            loadProductSpecifications(selectedBrand)
        } else {
            logger.error("No brand selected for product specification step", emptyList())
            reduceState { it.copy(content = StepContent.Pending(PRODUCT_SPECIFICATION)) }
        }
    }

    /**
     * Empty is shown first as a loading state. The value request is then chosen by the trade-in
     * subtype.
     */
    private suspend fun submitTradeIn() {
        reduceState { it.copy(content = StepContent.Items.Empty) }
        when (val value = tradeIn) {
            is DeviceTradeIn.Current -> fetchValueForTradeIn(value)
            is DeviceTradeIn.Custom -> fetchValueForCustomTradeIn()
        }
    }

    /**
     * The stored value for this product type is cleared first, then the new value is stored with a
     * mode that matches tradeIn. An exception from either call is logged and not rethrown.
     */
    private fun storeTradeInValue(tradeInValue: TradeInValue) {
        try {
            clearStoredTradeInValueUseCase.repository.clearTradeInValue(tradeInValue.productTypeId)
            val tradeInMode = when (tradeIn) {
                is DeviceTradeIn.Current -> TradeInMode.CURRENT
                is DeviceTradeIn.Custom -> TradeInMode.CUSTOM
            }
            storeModelTradeInValueUseCase.repository.storeTradeInValue(tradeInValue.copy(mode = tradeInMode))
        } catch (e: Exception) {
            logger.error("Error storing the trade in value for device trade-in: ${e.message}")
        }
    }

    /**
     * Only Conditions entries are used. Their questions are flattened into a map from question id
     * to answer. If an id appears in more than one saved entry, associate keeps the last one in
     * the map's iteration order.
     */
    private fun collectAnswers(answersByStep: HashMap<Int, StepContent.Items>): Map<String, ConditionQuestion.Answer> {
        val answers =
            answersByStep.values
                .asSequence()
                .filterIsInstance<StepContent.Items.Conditions>()
                .flatMap { it.questions.asSequence() }
                .associate {
                    it.id to it.answer!!
                }
        return answers
    }

    /**
     * Dagger uses this interface to create the view model with the trade-in and product type id
     * given at runtime, and it injects every other constructor dependency.
     */
    @AssistedFactory
    interface DeviceTradeInViewModelFactory {
        fun create(tradeIn: DeviceTradeIn, productTypeId: String): DeviceTradeInViewModel
    }
}
