/*
 * Checks the repository's price lookups against a local PriceServer fed a CSV table, and against a
 * fake service with no USD entry. The table's last row gives the current rate. A date falling
 * between rows gives the close of the earlier row, so 2015-03-10 gives the 2015-03-04 close of
 * 272.2. A date before the first row gives NaN, and so does a current price without a USD rate.
 */
package app.repository

import app.coindesk.service.CoinDeskService
import app.coindesk.service.CoinDeskServiceImpl
import app.coindesk.stub.PriceServer
import app.localdatabase.LocalDatabase
import com.github.fenvavan.shared.coindesk.service.models.BitcoinCurrentPrice
import com.github.fenvavan.shared.coindesk.service.models.BitcoinHistoricalPrice
import com.github.fenvavan.shared.coindesk.service.models.BitcoinPrice
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import java.io.File

class RepositoryImplTest {

    /**
     * Always answers NotFound, because these tests only look at prices.
     */
    private val noEvents = object : LocalDatabase {
        override suspend fun getTimeEvent(eventName: String) = LocalDatabase.EventLookup.NotFound
    }

    @Test
    fun givesTheCurrentRateAndADaysCloseFromThePriceServer() {
        val table = File.createTempFile("prices", ".csv").apply {
            deleteOnExit()
            writeText("2015-03-01,260.5\n2015-03-04,272.2\n2016-01-01,434.46\n")
        }
        // Both properties' earlier values are saved, and the finally block restores them or clears
        // those that were unset.
        val saved = listOf("coindesk.prices", "coindesk.url").associateWith { System.getProperty(it) }
        val server = PriceServer().start()
        try {
            System.setProperty("coindesk.prices", table.path)
            System.setProperty("coindesk.url", server.url)
            val repository = RepositoryImpl(CoinDeskServiceImpl(), noEvents)
            runBlocking {
                assertEquals(434.46, repository.getCurrentBitcoinPrice(), 0.001)
                assertEquals(272.2, repository.getBitcoinPriceByDate("2015-03-10"), 0.001)
                // A day before the table: the server answers an empty map.
                assertTrue(repository.getBitcoinPriceByDate("2015-02-28").isNaN())
            }
        } finally {
            server.stop()
            saved.forEach { (key, value) -> if (value == null) System.clearProperty(key) else System.setProperty(key, value) }
        }
    }

    @Test
    fun givesNaNWithoutAUsdRate() {
        val euroOnly = object : CoinDeskService {
            override suspend fun getBitcoinCurrentPrice() =
                BitcoinCurrentPrice(1, mapOf("EUR" to BitcoinPrice(1, 250f, null)), null)

            override suspend fun getBitcoinHistoricalPrice(date: String) =
                BitcoinHistoricalPrice(1, emptyMap(), null)
        }
        assertTrue(runBlocking { RepositoryImpl(euroOnly, noEvents).getCurrentBitcoinPrice() }.isNaN())
    }
}
