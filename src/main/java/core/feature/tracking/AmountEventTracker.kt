/*
 * Callers fire these methods and get nothing back. Only the preset call carries a value: the
 * picked amount, as a string.
 */
package core.feature.tracking

/**
 * Tracking calls of the amount sheet and the error screen, one per branch.
 */
interface AmountEventTracker {

    fun trackRetry()

    /** A preset amount was picked. */
    fun d(presetValue: String)

    /** The one-time warning for a very large amount was shown. */
    fun e()

    /** The amount was below 1. */
    fun f()

    /** The amount was empty. */
    fun l()
}
