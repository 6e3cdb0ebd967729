/*
 * Serves device-upgrade trade-in data by sending GraphQL queries through the client held by
 * apiService, and keeps one trade-in value per product type id on the device. Brand, option and
 * device lookups go through networkExecutor, which returns Result and takes retry settings. Value
 * and question lookups go through safeCaller, which returns Resource. Stored values are read and
 * written through TradeInPreferences as a single map, so each save or removal reloads the whole
 * map, changes it and writes it back.
 */
package app.deviceupgrade.data

import android.content.SharedPreferences
import android.os.Environment
import android.os.StatFs
import androidx.core.content.edit
import client.ClientHolder
import com.google.gson.JsonSyntaxException
import app.deviceinfo.DeviceInfo
import domain.DeviceUpgradeRepository
import eu.telmetix.shop.common.Resource
import eu.telmetix.shop.common.Result
import eu.telmetix.shop.deviceupgrade.domain.models.ConditionQuestion
import eu.telmetix.shop.deviceupgrade.domain.models.DeviceUpgradeRequest
import eu.telmetix.shop.deviceupgrade.domain.models.SupportedBrand
import eu.telmetix.shop.deviceupgrade.domain.models.TradeInValue
import execution.ApolloQueryExecutor
import app.graphql.TradeInConditionAnswer
import app.graphql.TradeInConditionAnswerInput
import graphqlclient.query
import logging.Logger
import app.tradein.ProductSpecifications
import networking.OperationExecutor
import app.tradein3.ModelTradeInQuery
import app.tradein3.TradeInConditionQuestionsQuery
import app.tradein3.TradeInOptionsQuery
import app.tradein3.TradeInSupportedBrandsQuery
import app.tradein3.TradeInValueForConditionQuery
import tradein.ConditionQuestionsSource
import tradein.DeviceTradeInMapper
import tradein.ItemListMapper
import tradein.SupportedBrandMapper
import tradein.TradeInMapper
import tradein.TradeInResultMapper

internal class DeviceUpgradeRepositoryImpl(
    private val apiService: ClientHolder,
    private val optionsMapper: DeviceTradeInMapper,
    private val questionMapper: ConditionQuestionsSource,
    tradeInMapper: TradeInMapper,
    tradeInResultMapper: TradeInResultMapper,
    private val supportedBrandsSource: SupportedBrandMapper,
    private val tradeInOptionsSource: ItemListMapper,
    private val safeCaller: ApolloQueryExecutor,
    private val networkExecutor: OperationExecutor,
    private val deviceInfo: DeviceInfo,
    private val sharedPreferences: SharedPreferences,
    private val logger: Logger,
    private val tradeInPreferences: TradeInPreferences,
) : DeviceUpgradeRepository {
    /**
     * Uses the same settings as the other networkExecutor calls: maxRetries 0, delays from 100 to
     * 1000 ms, and backOff 2.
     */
    override suspend fun getTradeInOptions(
        productTypeId: String,
        brandId: String,
    ): Result<ProductSpecifications> =
        networkExecutor.execute(
            call = { apiService.client.query(TradeInOptionsQuery(productTypeId, brandId)) },
            mapper = tradeInOptionsSource,
            maxRetries = 0,
            initialDelayMs = 100,
            maxDelayMs = 1000,
            backOff = 2,
        )

    /**
     * The model and storage size are read inside call, so they are read again each time the
     * executor runs it.
     */
    override suspend fun getDeviceTradeIn(): Result<DeviceTradeInModel> =
        networkExecutor.execute(
            call = {
                val model = deviceInfo.model
                val storage =
                    (StatFs(Environment.getDataDirectory().path).totalBytes / DeviceInfo.BYTES_PER_GB).toInt()
                apiService.client.query(ModelTradeInQuery(model, storage))
            },
            mapper = optionsMapper,
            maxRetries = 0,
            initialDelayMs = 100,
            maxDelayMs = 1000,
            backOff = 2,
        )

    /**
     * TradeInValueTransform gets both this repository and the original request along with the
     * response.
     */
    override suspend fun getTradeInValue(request: DeviceUpgradeRequest): Resource<TradeInValue> =
        safeCaller.executeQuery(
            queryExecution = {
                apiService.client.query(
                    TradeInValueForConditionQuery(
                        productTypeId = request.productTypeId,
                        tradeInOptionId = request.tradeInOptionId,
                        questionAnswers =
                        request.conditionAnswers.map {
                            // Each map entry becomes one answer input: the key is passed unchanged
                            // and the YES or NO answer becomes the GraphQL enum value.
                            TradeInConditionAnswerInput(it.key, it.value.toTradeInConditionAnswer())
                        },
                    ),
                )
            },
            mapper =
            TradeInValueTransform(
                repository = this,
                deviceUpgradeRequest = request,
            ),
        )

    /**
     * A value without a productTypeId has no key in the stored map, so it is logged and not saved.
     */
    override fun saveTradeInValue(tradeInValue: TradeInValue) {
        val productTypeId = tradeInValue.productTypeId
        if (productTypeId == null) {
            logger.warning("Trade-in: ProductTypeId is null")
            return
        }
        // A value already stored for the same id is replaced, and entries for other ids are kept.
        val storedData =
            tradeInPreferences.getMap<TradeInValue>()
                .apply {
                    this[productTypeId] = tradeInValue
                }
        tradeInPreferences.saveMap(storedData)
    }

    /**
     * Uses the same executor and retry settings as getTradeInOptions, limited to one product type.
     */
    override suspend fun getTradeInSupportedBrands(productTypeId: String): Result<List<SupportedBrand>> =
        networkExecutor.execute(
            call = { apiService.client.query(TradeInSupportedBrandsQuery(productTypeId)) },
            mapper = supportedBrandsSource,
            maxRetries = 0,
            initialDelayMs = 100,
            maxDelayMs = 1000,
            backOff = 2,
        )

    /**
     * Goes through safeCaller like getTradeInValue, so the list comes back wrapped in Resource
     * rather than Result.
     */
    override suspend fun getModelConditionQuestions(
        productTypeId: String,
        tradeInOptionId: String,
    ): Resource<List<ConditionQuestion>> =
        safeCaller.executeQuery(
            queryExecution = {
                apiService.client.query(TradeInConditionQuestionsQuery(productTypeId, tradeInOptionId))
            },
            mapper = questionMapper::map,
        )

    /**
     * Returns null when no value is stored under this id.
     */
    override fun getStoredTradeInValue(productTypeId: String): TradeInValue? {
        return try {
            tradeInPreferences.getMap<TradeInValue>()[productTypeId]
        } catch (e: JsonSyntaxException) {
            logger.warning("Failed to parse stored trade in value: ${e.message}")
            removeStoredTradeInValue(productTypeId)
            null
        }
    }

    /**
     * A non-null id removes only that entry and writes back only if it existed. A null id deletes
     * the whole DEVICE_UPGRADE_VALUE_KEY entry, which is the key every stored value lives under.
     */
    override fun removeStoredTradeInValue(productTypeId: String?) {
        val storedData = tradeInPreferences.getMap<TradeInValue>()
        productTypeId?.let { id ->
            if (storedData.containsKey(id)) {
                storedData.remove(id)
                tradeInPreferences.saveMap(storedData)
            }
        } ?: run {
            logger.warning("Trade-in: ProductTypeId is null")
            sharedPreferences.edit {
                remove(DEVICE_UPGRADE_VALUE_KEY)
            }
        }
    }
}

/**
 * The when must cover every answer. Adding a constant to ConditionQuestion.Answer stops this from
 * compiling until the new constant is mapped.
 */
private fun ConditionQuestion.Answer.toTradeInConditionAnswer(): TradeInConditionAnswer =
    when (this) {
        ConditionQuestion.Answer.YES -> TradeInConditionAnswer.Yes
        ConditionQuestion.Answer.NO -> TradeInConditionAnswer.No
    }
