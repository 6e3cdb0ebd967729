/*
 * Holds the two query variables, serves the fixed query text and identifier, writes the variables
 * out and defines the nested response types. The response nests Data, Product, PartnerInsurance
 * and a list of InsuranceQuote, each level nullable, and each quote carries optional USP,
 * inclusion, exclusion and document fields beside a required typename and fragment object. The
 * nested classes override equals, hashCode and toString field by field, so two responses compare
 * equal only when every nested value does. The constructor's id and sessionId are the only inputs,
 * and e() writes them under the names the query declares.
 */
package insurance.quotes

import app.graphql.QueryParameterKeys
import app.insurance.InsuranceQuote as InsuranceQuoteFields
import app.analytics.core.b0_2
import app.analytics.core.b_2
import app.analytics.core.q0_2
import app.analytics.core.t_2
import app.analytics.core.x0_2
import fb.g_2
import insurance.graphql.ProductAdapter
import insurance.graphql2.InsuranceQuoteSelections

/**
 * GraphQL query for the insurance quotes offered for a product within a session.
 */
data class InsuranceQuotesQuery(
  val id: String,
  val sessionId: String
) : x0_2<InsuranceQuotesQuery.Data> {
  /**
   * Constant identifier string, the same for every instance whatever id and sessionId hold.
   */
  override fun b(): String = "d7e847c05b137cd3bcc464628ad1f7bf025c034ae5730da493d0c034d8093289"

  override fun name(): String = "InsuranceQuotesQuery"

  /**
   * ${'$'} puts a literal dollar sign into the Kotlin string, which yields the $id and $sessionId
   * variables; both are ID!, so neither may be null. The fragment spread on VelraVoQuote selects
   * the quote id, title, payment and coverage type, and one-time, recurring and yearly premiums
   * including VAT.
   */
  override fun c(): String =
      "query InsuranceQuotesQuery(${'$'}id: ID!, ${'$'}sessionId: ID!) { product(id: ${'$'}id) { partnerInsurance(sessionId: ${'$'}sessionId) { insuranceQuotes { __typename ...InsuranceQuote usps { title icon } inclusions { title description icon } exclusions { title } insuranceQuoteDocuments { ipidPdfUrl termsAndConditionsUrl } } } } }  fragment InsuranceQuote on VelraVoQuote { insuranceQuoteId title paymentType coverageType premiums { oneTime { includingVat } recurring { includingVat } yearly { includingVat } } }"

  /**
   * Pairs the root name "data" and the query type key with the product selections from
   * InsuranceQuoteSelections.
   */
  override fun d(): t_2 = t_2("data", QueryParameterKeys.queryTypeKey, null, emptyList(), emptyList(), InsuranceQuoteSelections.productSelections,)

  override fun a(): q0_2<InsuranceQuotesQuery.Data> = b_2.c(ProductAdapter, false)

  /**
   * Writes each variable name before its value, id first and then sessionId; the names equal the
   * $id and $sessionId variables declared in c().
   */
  override fun e(writer: g_2, customScalarAdapters: b0_2) {
    writer.D("id")
    b_2.a.a(writer, customScalarAdapters, id)

    writer.D("sessionId")
    b_2.a.a(writer, customScalarAdapters, sessionId)
  }

  /**
   * Top-level response holder; product is nullable, and hashCode maps a null product to 0.
   */
  data class Data(
    val product: Product?
  ) : x0_2.a_2 {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Data) return false
      if (this.product != other.product) return false
      return true
    }

    override fun hashCode(): Int = this.product?.hashCode() ?: 0

    override fun toString(): String = "Data(product=${this.product})"
  }

  /**
   * Every level below is nullable too, so reaching a quote means checking product,
   * partnerInsurance and insuranceQuotes for null in turn.
   */
  data class Product(
    val partnerInsurance: PartnerInsurance?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Product) return false
      if (this.partnerInsurance != other.partnerInsurance) return false
      return true
    }

    override fun hashCode(): Int = this.partnerInsurance?.hashCode() ?: 0

    override fun toString(): String = "Product(partnerInsurance=${this.partnerInsurance})"
  }

  data class PartnerInsurance(
    val insuranceQuotes: List<InsuranceQuote>?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is PartnerInsurance) return false
      if (this.insuranceQuotes != other.insuranceQuotes) return false
      return true
    }

    override fun hashCode(): Int = this.insuranceQuotes?.hashCode() ?: 0

    override fun toString(): String = "PartnerInsurance(insuranceQuotes=${this.insuranceQuotes})"
  }

  /**
   * One quote: typename carries the response's __typename, and insuranceQuote is the only non-null
   * object field, typed by the class imported as InsuranceQuoteFields.
   */
  data class InsuranceQuote(
    val typename: String,
    val usps: List<Usp>?,
    val inclusions: List<Inclusion>?,
    val exclusions: List<Exclusion>?,
    val insuranceQuoteDocuments: InsuranceQuoteDocuments?,
    val insuranceQuote: InsuranceQuoteFields
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InsuranceQuote) return false
      if (this.typename != other.typename) return false
      if (this.usps != other.usps) return false
      if (this.inclusions != other.inclusions) return false
      if (this.exclusions != other.exclusions) return false
      if (this.insuranceQuoteDocuments != other.insuranceQuoteDocuments) return false
      if (this.insuranceQuote != other.insuranceQuote) return false
      return true
    }

    /**
     * Combines fields in constructor order with the factor 31 and counts null parts as 0, so
     * objects that are equal under equals share a hash.
     */
    override fun hashCode(): Int {
      var result = this.typename.hashCode()
      result = 31 * result + (this.usps?.hashCode() ?: 0)
      result = 31 * result + (this.inclusions?.hashCode() ?: 0)
      result = 31 * result + (this.exclusions?.hashCode() ?: 0)
      result = 31 * result + (this.insuranceQuoteDocuments?.hashCode() ?: 0)
      result = 31 * result + this.insuranceQuote.hashCode()
      return result
    }

    /**
     * Labels typename as __typename, matching the query's field name rather than the property
     * name.
     */
    override fun toString(): String = "InsuranceQuote(__typename=${this.typename}, usps=${this.usps}, inclusions=${this.inclusions}, exclusions=${this.exclusions}, insuranceQuoteDocuments=${this.insuranceQuoteDocuments}, insuranceQuote=${this.insuranceQuote})"
  }

  data class Usp(
    val title: String?,
    val icon: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Usp) return false
      if (this.title != other.title) return false
      if (this.icon != other.icon) return false
      return true
    }

    /**
     * Example: title null and icon "a" start at 0, then give 31 * 0 + 97 = 97, since
     * "a".hashCode() is 97.
     */
    override fun hashCode(): Int {
      var result = this.title?.hashCode() ?: 0
      result = 31 * result + (this.icon?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Usp(title=${this.title}, icon=${this.icon})"
  }

  data class Inclusion(
    val title: String?,
    val description: String?,
    val icon: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Inclusion) return false
      if (this.title != other.title) return false
      if (this.description != other.description) return false
      if (this.icon != other.icon) return false
      return true
    }

    override fun hashCode(): Int {
      var result = this.title?.hashCode() ?: 0
      result = 31 * result + (this.description?.hashCode() ?: 0)
      result = 31 * result + (this.icon?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "Inclusion(title=${this.title}, description=${this.description}, icon=${this.icon})"
  }

  data class Exclusion(
    val title: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is Exclusion) return false
      if (this.title != other.title) return false
      return true
    }

    /**
     * A null title hashes to 0, so every Exclusion without a title shares one hash and also
     * compares equal.
     */
    override fun hashCode(): Int = this.title?.hashCode() ?: 0

    override fun toString(): String = "Exclusion(title=${this.title})"
  }

  data class InsuranceQuoteDocuments(
    val ipidPdfUrl: String?,
    val termsAndConditionsUrl: String?
  ) {
    override fun equals(other: Any?): Boolean {
      if (this === other) return true
      if (other !is InsuranceQuoteDocuments) return false
      if (this.ipidPdfUrl != other.ipidPdfUrl) return false
      if (this.termsAndConditionsUrl != other.termsAndConditionsUrl) return false
      return true
    }

    /**
     * Uses the same 31-based combination as the other classes; two null URLs hash to 0.
     */
    override fun hashCode(): Int {
      var result = this.ipidPdfUrl?.hashCode() ?: 0
      result = 31 * result + (this.termsAndConditionsUrl?.hashCode() ?: 0)
      return result
    }

    override fun toString(): String = "InsuranceQuoteDocuments(ipidPdfUrl=${this.ipidPdfUrl}, termsAndConditionsUrl=${this.termsAndConditionsUrl})"
  }

}
