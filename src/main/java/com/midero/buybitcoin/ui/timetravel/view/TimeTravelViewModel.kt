/*
 * Runs the time-travel screen's flow: a click opens the date picker, the confirmed date is kept in
 * a field, and the amount entered later is joined with it in a coroutine on the lifecycle scope.
 * The machine is built here over a repository of the CoinDesk service and the local database. Its
 * fallback no-price result takes its text from the error handler's labels. The result goes to the
 * loading screen, while any failure other than cancellation is logged and the picker goes back. An
 * amount that arrives before any confirmed date is dropped.
 */
package com.midero.buybitcoin.ui.timetravel.view

import androidx.lifecycle.LifecycleCoroutineScope
import app.coindesk.service.CoinDeskServiceImpl
import app.localdatabase.LocalDatabaseImpl
import app.repository.RepositoryImpl
import app.shared.core.services.analytics.AnalyticsRepository
import app.shared.core.services.error.ErrorHandler
import app.timetravel.TimeTravelMachine
import app.timetravel.TimeTravelMachineImpl
import app.timetravel.datepicker.TimeTravelDatePicker
import common.feature.app.data.CurrencyFormatter
import common.feature.app.data.DataCache
import core.logging.ErrorLogger
import dagger.Lazy
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.launch

class TimeTravelViewModel(
    private val tracker: AnalyticsRepository,
    private val currencyFormatter: CurrencyFormatter,
    errorHandler: ErrorHandler,
    private val datePicker: TimeTravelDatePicker,
    private val lifecycleScope: Lazy<LifecycleCoroutineScope>,
    private val errorLogger: ErrorLogger,
    private val dataCache: DataCache,
) {

    private val timeTravelMachine: TimeTravelMachine = TimeTravelMachineImpl(
        RepositoryImpl(CoinDeskServiceImpl(), LocalDatabaseImpl()),
        TimeTravelMachine.TimeTravelResult.EventWithNoPrice(
            content = errorHandler.labels.message,
            emoji = errorHandler.labels.title,
            date = ""
        )
    )

    private var date: Long? = null

    /**
     * A confirmed date opens the amount sheet; its amount comes back through onAmountEntered.
     */
    fun onTravelClicked() {
        datePicker.showDatePicker { date ->
            this.date = date
            datePicker.showTimeTravelDialog()
        }
    }

    fun onAmountEntered(amount: Double) {
        val date = date ?: return
        lifecycleScope.get().launch {
            try {
                datePicker.showLoadingScreen(timeTravelMachine.travelInTime(date, amount))
            } catch (exception: Exception) {
                // Rethrowing lets the lifecycle scope cancel normally instead of logging its
                // cancellation as a failed travel.
                if (exception is CancellationException) throw exception
                errorLogger.log(exception)
                datePicker.goBack()
            }
        }
    }
}
