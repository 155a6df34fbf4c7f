/*
 * Turns each tracker call into an AnalyticsSource event with a fixed name.
 */
package app.shared.core.services.analytics

import android.os.Bundle

/**
 * Sends each tracker call as its own named event; only the preset carries a parameter.
 */
class AnalyticsRepositoryImpl(private val analytics: AnalyticsSource) : AnalyticsRepository {

    /**
     * A fresh empty Bundle is built on every call, because logEvent needs a non-null params
     * Bundle.
     */
    override fun trackRetry() = analytics.logEvent("retry", Bundle())

    /**
     * The preset goes in as a string under the amount key; for example "100" is sent as
     * amount="100".
     */
    override fun d(presetValue: String) =
        analytics.logEvent("amount_preset", Bundle().apply { putString("amount", presetValue) })

    override fun e() = analytics.logEvent("amount_rich_warning", Bundle())

    override fun f() = analytics.logEvent("amount_too_small", Bundle())

    override fun l() = analytics.logEvent("amount_empty", Bundle())
}
