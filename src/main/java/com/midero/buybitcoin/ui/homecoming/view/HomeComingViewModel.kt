/*
 * Holds the one homecoming event being shown and turns it into display strings and button actions.
 * The getters recompute from the current event on every read, so setEvent must come first. Until
 * then, or for the other kind of event, they return empty strings. Share passes a price result to
 * the share listener, while the other two buttons report to the loading listener.
 */
package com.midero.buybitcoin.ui.homecoming.view

import androidx.lifecycle.LifecycleObserver
import app.common.HomeComingEvent
import app.homecoming.coindesk.LoadingListener
import app.homecoming.share.ResultListener
import app.shared.core.config.remote.ConfigRepository
import app.shared.core.services.analytics.AnalyticsRepository
import common.feature.app.data.AppStorage
import common.feature.app.data.CurrencyFormatter
import common.feature.app.data.DataCache
import common.feature.app.data.Store
import java.util.Date

class HomeComingViewModel(
    private val linkPresenter: LoadingListener,
    private val sharePresenter: ResultListener,
    private val tracker: AnalyticsRepository,
    private val configRepository: ConfigRepository,
    private val currencyFormatter: CurrencyFormatter,
    private val dataCache: DataCache,
    private val store: Store,
    private val appStorage: AppStorage,
) : LifecycleObserver {

    private var event: HomeComingEvent? = null

    /**
     * A safe cast that gives null when no event is set or when the event is a ResultEvent.
     */
    private val shareEvent get() = event as? HomeComingEvent.ShareEvent

    private val resultEvent get() = event as? HomeComingEvent.ResultEvent

    /**
     * Replaces any earlier event. Bound views only change once they read the getters again.
     */
    fun setEvent(event: HomeComingEvent) {
        this.event = event
    }

    val date: String get() = shareEvent?.let { currencyFormatter.formatDate(Date(it.timestamp)) }.orEmpty()

    val amount: String get() = shareEvent?.let { currencyFormatter.formatCurrency(it.amount) }.orEmpty()

    /**
     * The ShareEvent's price is the worth-now figure, formatted the same way as the amount.
     */
    val worthNow: String get() = shareEvent?.let { currencyFormatter.formatCurrency(it.price) }.orEmpty()

    val emoji: String get() = resultEvent?.emoji.orEmpty()

    val text: String get() = resultEvent?.text.orEmpty()

    fun onShare() {
        // Does nothing for a ResultEvent or before setEvent.
        shareEvent?.let(sharePresenter::onResult)
    }

    fun onTravelAgain() {
        linkPresenter.onSuccess()
    }

    fun onPoweredByClicked() {
        linkPresenter.onFailure()
    }
}
