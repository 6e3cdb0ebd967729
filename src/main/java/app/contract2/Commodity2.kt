/*
 * Two commodity values, gas and electricity, listed for each energy location.
 */
package app.contract2

public enum class Commodity2 {
    GAS,
    ELECTRICITY
}
