/*
 * Tells callers whether ads are switched on, as a plain boolean query.
 */
package app.shared.core.config.remote

interface ConfigRepository {

    fun isAdsEnabled(): Boolean
}
