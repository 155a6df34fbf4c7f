/*
 * Works out what a dollar amount invested at a given millisecond timestamp would be worth now,
 * unless that day has a recorded event. The timestamp becomes a local ISO date string, used both
 * as the event key and as the historical price date. A found event returns EventWithNoPrice built
 * from its fields. A date not before TimeTravelConfig.Clock.now() returns the injected instance.
 * Any other date fetches the historical and current prices and returns a ProfitResult.
 */
package app.timetravel

import app.localdatabase.LocalDatabase
import app.repository.Repository
import kotlinx.datetime.Instant
import kotlinx.datetime.TimeZone
import kotlinx.datetime.toLocalDateTime

class TimeTravelMachineImpl(
    private val repository: Repository,
    private val eventWithNoPrice: TimeTravelMachine.TimeTravelResult.EventWithNoPrice,
) : TimeTravelMachine {

    override suspend fun travelInTime(date: Long, amount: Double): TimeTravelMachine.TimeTravelResult {
        val formattedDate = formatTimestamp(date)

        val eventLookup = repository.getTimeEvent(formattedDate)

        // The event check runs before the past check, so an event stored for today or a later day
        // still wins over the no-price result.
        when (eventLookup) {
            is LocalDatabase.EventLookup.FoundEvent -> {
                return TimeTravelMachine.TimeTravelResult.EventWithNoPrice(
                    content = eventLookup.content,
                    emoji = eventLookup.emoji,
                    date = eventLookup.date
                )
            }
            is LocalDatabase.EventLookup.NotFound -> {}
        }

        // The shared eventWithNoPrice instance is returned when date is not before the clock: such
        // a date has no price yet. Only dates strictly before now reach calculateProfit.
        if (!isInPast(date)) {
            return eventWithNoPrice
        }

        return calculateProfit(date, amount)
    }

    private fun formatTimestamp(date: Long): String {
        // Uses the system default time zone, so one timestamp can give different dates on
        // different devices: epoch 0 is "1970-01-01" in UTC but "1969-12-31" in a zone behind UTC.
        return Instant.fromEpochMilliseconds(date).toLocalDateTime(TimeZone.currentSystemDefault())
            .date
            .toString()
    }

    private fun isInPast(date: Long): Boolean {
        val currentDate = TimeTravelConfig.Clock.now()

        // Strictly greater, so a date equal to now counts as not in the past.
        return currentDate > date
    }

    private suspend fun calculateProfit(date: Long, amount: Double): TimeTravelMachine.TimeTravelResult.ProfitResult {
        // Two separate repository calls, with the historical price fetched before the current one.
        val historicalPrice = getBitcoinPriceByDate(date)
        val currentPrice = getCurrentBitcoinPrice()
        val profit = scaleByRatio(historicalPrice, currentPrice, amount)

        return TimeTravelMachine.TimeTravelResult.ProfitResult(
            profit = profit,
            amountInDollars = amount,
            date = date
        )
    }

    private fun scaleByRatio(historicalPriceOfBtc: Double, currentPriceOfBtc: Double, numberOfDollars: Double): Double {
        // The result is the current value of the coins the amount would have bought. For example,
        // $100 at 10,000 buys 0.01 coin, and at 30,000 that is worth 300. A NaN price carries
        // through to a NaN result.
        return (currentPriceOfBtc) * (numberOfDollars / historicalPriceOfBtc)
    }

    private suspend fun getCurrentBitcoinPrice(): Double {
        return repository.getCurrentBitcoinPrice()
    }

    private suspend fun getBitcoinPriceByDate(date: Long): Double {
        // Uses the same local-date formatting as the event lookup, so both use the same day.
        val formattedDate = formatTimestamp(date)

        return repository.getBitcoinPriceByDate(formattedDate)
    }

}
