/*
 * Adapts FirebaseAnalytics to AnalyticsSource, passing each event name and its parameter bundle
 * straight to Firebase without changing them.
 */
package app.android.buybitcoin.services.analytics

import android.os.Bundle
import app.shared.core.services.analytics.AnalyticsSource
import com.google.firebase.analytics.FirebaseAnalytics

class AnalyticsImpl(private val analytics: FirebaseAnalytics) : AnalyticsSource {

    override fun logEvent(name: String, params: Bundle) {
        analytics.logEvent(name, params)
    }
}
