/*
 * Checks TimeTravelMachineImpl against a fake repository that records the dates it is asked about.
 * For a past day with no stored event, the amount grows by the current price over that day's
 * price: 500 × 40,000 / 10,000 = 2,000. A stored event replaces the price result, and a date after
 * now returns the given no-price result itself.
 */
package app.timetravel

import app.localdatabase.LocalDatabase.EventLookup
import app.repository.Repository
import app.timetravel.TimeTravelMachine.TimeTravelResult
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertSame
import org.junit.Test

class TimeTravelMachineImplTest {

    private val noPrice = TimeTravelResult.EventWithNoPrice("nothing", "Oops!", "")

    private class FakeRepository(private val event: EventLookup) : Repository {
        val askedDates = mutableListOf<String>()
        // Both the event and the price lookups record their argument, so askedDates shows the day
        // key the machine builds from epoch millis.
        override suspend fun getTimeEvent(eventName: String) = event.also { askedDates += eventName }
        override suspend fun getCurrentBitcoinPrice() = 40_000.0
        override suspend fun getBitcoinPriceByDate(date: String) = 10_000.0.also { askedDates += date }
    }

    /**
     * Midnight in the system zone, so the expected key 2015-03-04 holds whatever zone the test
     * runs in.
     */
    private val day = java.time.LocalDate.of(2015, 3, 4).atStartOfDay(java.time.ZoneId.systemDefault())
        .toInstant().toEpochMilli()

    @Test
    fun pastDateGrowsTheAmountByThePriceRatio() = runBlocking {
        val repository = FakeRepository(EventLookup.NotFound)
        val result = TimeTravelMachineImpl(repository, noPrice).travelInTime(day, 500.0)
        assertEquals(TimeTravelResult.ProfitResult(profit = 2_000.0, amountInDollars = 500.0, date = day), result)
        assertEquals(listOf("2015-03-04", "2015-03-04"), repository.askedDates)
    }

    @Test
    fun storedEventWinsOverThePrice() = runBlocking {
        val found = EventLookup.FoundEvent("Silk Road closes", "🚓", "2013-10-02")
        val result = TimeTravelMachineImpl(FakeRepository(found), noPrice).travelInTime(day, 500.0)
        assertEquals(TimeTravelResult.EventWithNoPrice("Silk Road closes", "🚓", "2013-10-02"), result)
    }

    @Test
    fun dateAfterNowGivesTheNoPriceEvent() = runBlocking {
        val tomorrow = System.currentTimeMillis() + 24 * 3600 * 1000L
        // assertSame requires the very object passed in to come back, not an equal one.
        assertSame(noPrice, TimeTravelMachineImpl(FakeRepository(EventLookup.NotFound), noPrice).travelInTime(tomorrow, 500.0))
    }
}
