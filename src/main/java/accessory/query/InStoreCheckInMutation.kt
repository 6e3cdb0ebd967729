/*
 * Describes a GraphQL mutation that sends one optional input value, plus the typed tree its reply
 * is parsed into. The operation supplies its request text, writes its single variable in e, and
 * returns InStoreAdapter5 from a() to read the reply into Data. The reply nests Data, InStore,
 * CheckIn and StoreRouting. Every link in that chain is nullable, so callers must step through
 * each optional level. Equality and hashing of the operation depend only on the input.
 */
package accessory.query

import android.net.Uri
import adapters.VisitInputAdapter
import app.graphql.CheckInMutationInput
import app.graphql.MutationTypes
import app.graphql2.StoreCheckInSelections
import app.graphql.adapters2.InStoreAdapter5
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.o0_2
import app.analytics.core.q0_2
import app.analytics.core.t_2
import app.analytics.core.u0_2
import fb.g_2
import java.io.IOException

/**
 * The input is wrapped in u0_2. Only an instance of GraphQLOptionalInputValue is serialized; any
 * other u0_2 leaves the variable out of the request entirely.
 */
public class InStoreCheckInMutation(
  public val checkInMutationInput: u0_2<CheckInMutationInput?>
) : o0_2<InStoreCheckInMutation.Data> {
  override fun b(): String = "484b45a185d17cec9f16e90ce49e84259d2678103ee08184ef3cef066e125d1d"

  /**
   * Only $checkInMutationInput is bound at run time. storeId, stockLocationId, visitReasonId and
   * visitorName are literals inside the text, so every instance sends the same values for them.
   */
  override fun c(): String =
      "mutation InStoreCheckIn(\$checkInMutationInput: CheckInMutationInput) { inStore { checkIn(storeId: 0, stockLocationId: \"\", visitReasonId: \"\", visitorName: \"\", checkInMutationInput: \$checkInMutationInput) { isSuccess visitId visitorsWaiting storeRouting { direction floor imageUrl } } } }"

  override fun name(): String = "InStoreCheckIn"

  @Throws(IOException::class)
  override
      /**
       * The variable name is written first and then its value, through an adapter chain built
       * around VisitInputAdapter.
       */
      fun e(writer: g_2, customScalarAdapters: b0_2) {
    // The input is only written when it is present.
    if (checkInMutationInput is app.analytics.core.GraphQLOptionalInputValue) {
      writer.D("checkInMutationInput")
      b_2.d(b_2.b(b_2.c(VisitInputAdapter, false))).a(writer,
          customScalarAdapters, checkInMutationInput)
    }
  }

  override fun a(): q0_2<Data> = b_2.c(InStoreAdapter5, false)

  override fun d(): t_2 =
      t_2("data", MutationTypes.type, null, emptyList(), emptyList(), StoreCheckInSelections.root)

  public override fun equals(other: Any?): Boolean {
    if (this === other) return true
    if (other !is InStoreCheckInMutation) return false

    // Two instances built with equal inputs compare equal, and hashCode below uses the same single
    // value, so they are interchangeable as map or set keys.
    if (checkInMutationInput != other.checkInMutationInput) return false

    return true
  }

  public override fun hashCode(): Int = checkInMutationInput.hashCode()

  public override fun toString(): String =
      "InStoreCheckInMutation(checkInMutationInput=$checkInMutationInput)"

  public data class Data(
    public val inStore: InStore?
  ) : o0_2.a_2 {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false

      if (inStore != other.inStore) return false

      return true
    }

    public override fun hashCode(): Int = inStore?.hashCode() ?: 0

    public override fun toString(): String = "Data(inStore=$inStore)"
  }

  public data class InStore(
    public val checkIn: CheckIn?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InStore) return false

      if (checkIn != other.checkIn) return false

      return true
    }

    public override fun hashCode(): Int = checkIn?.hashCode() ?: 0

    public override fun toString(): String = "InStore(checkIn=$checkIn)"
  }

  /**
   * isSuccess is the only non-null field here, and visitId is typed Any?, so callers must cast it
   * themselves.
   */
  public data class CheckIn(
    /**
     * Indicates that the visit check in was successful.
     */
    public val isSuccess: Boolean,
    /**
     * Identifier of the registered visit.
     */
    public val visitId: Any?,
    /**
     * Number of guests waiting in queue.
     */
    public val visitorsWaiting: Int?,
    public val storeRouting: StoreRouting?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is CheckIn) return false

      if (isSuccess != other.isSuccess) return false
      if (visitId != other.visitId) return false
      if (visitorsWaiting != other.visitorsWaiting) return false
      if (storeRouting != other.storeRouting) return false

      return true
    }

    public override fun hashCode(): Int {
      // Fields fold in as result = 31 * result + hash, with a null field counting as 0. For
      // isSuccess true (Boolean hash 1231) and every other field null, the result is 1231 * 31^3 =
      // 36672721.
      var result = isSuccess.hashCode()
      result = 31 * result + (visitId?.hashCode() ?: 0)
      result = 31 * result + (visitorsWaiting?.hashCode() ?: 0)
      result = 31 * result + (storeRouting?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "CheckIn(isSuccess=$isSuccess, visitId=$visitId, visitorsWaiting=$visitorsWaiting, storeRouting=$storeRouting)"
  }

  /**
   * The constructor order is imageUrl, direction, floor, while equals, hashCode and toString use
   * direction, floor, imageUrl. This order changes only the hash value, not which instances count
   * as equal.
   */
  public data class StoreRouting(
    /**
     * Floor plan with routing information.
     */
    public val imageUrl: Uri?,
    /**
     * Direction guidance to take to get from the current point to the destination.
     */
    public val direction: String?,
    /**
     * Floor name of the destination.
     */
    public val floor: String?
  ) {
    public override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is StoreRouting) return false

      if (direction != other.direction) return false
      if (floor != other.floor) return false
      if (imageUrl != other.imageUrl) return false

      return true
    }

    public override fun hashCode(): Int {
      var result = direction?.hashCode() ?: 0
      result = 31 * result + (floor?.hashCode() ?: 0)
      result = 31 * result + (imageUrl?.hashCode() ?: 0)
      return result
    }

    public override fun toString(): String =
        "StoreRouting(direction=$direction, floor=$floor, imageUrl=$imageUrl)"
  }
}
