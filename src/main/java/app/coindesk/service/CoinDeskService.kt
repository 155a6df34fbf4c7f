/*
 * Declares the suspending calls that fetch the current bitcoin price and the price for a given
 * date string.
 */
package app.coindesk.service

import com.github.fenvavan.shared.coindesk.service.models.BitcoinCurrentPrice
import com.github.fenvavan.shared.coindesk.service.models.BitcoinHistoricalPrice

interface CoinDeskService {

    suspend fun getBitcoinCurrentPrice(): BitcoinCurrentPrice

    suspend fun getBitcoinHistoricalPrice(date: String): BitcoinHistoricalPrice
}
