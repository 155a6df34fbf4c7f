/*
 * Forwards event lookups unchanged to the local database and reduces CoinDesk responses to plain
 * prices, with NaN standing for a price that cannot be read.
 */
package app.repository

import app.coindesk.service.CoinDeskService
import app.localdatabase.LocalDatabase

class RepositoryImpl(
    private val coinDeskService: CoinDeskService,
    private val localDatabase: LocalDatabase,
) : Repository {

    override suspend fun getTimeEvent(eventName: String): LocalDatabase.EventLookup {
        return localDatabase.getTimeEvent(eventName)
    }

    override suspend fun getCurrentBitcoinPrice(): Double {
        val currentPrice = coinDeskService.getBitcoinCurrentPrice()

        // Only the "USD" entry is read; a missing entry or a null rate yields NaN.
        return currentPrice.prices["USD"]?.rate?.toDouble() ?: Double.NaN
    }

    override suspend fun getBitcoinPriceByDate(date: String): Double {
        val historicalPrices = coinDeskService.getBitcoinHistoricalPrice(date)

        // Takes the first value of the prices map, which for a single-date request is that date's
        // price; an empty map yields NaN.
        return historicalPrices.prices.values.firstOrNull()?.toDouble() ?: Double.NaN
    }

}
