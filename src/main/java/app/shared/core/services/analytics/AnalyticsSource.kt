/*
 * Abstracts the analytics backend to one call that takes an event name and a Bundle.
 */
package app.shared.core.services.analytics

import android.os.Bundle

interface AnalyticsSource {

    fun logEvent(name: String, params: Bundle)
}
