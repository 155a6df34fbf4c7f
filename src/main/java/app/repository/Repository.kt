/*
 * Gathers time-event lookups and current or dated bitcoin prices behind one suspending interface.
 */
package app.repository

import app.localdatabase.LocalDatabase

interface Repository {

    suspend fun getTimeEvent(eventName: String): LocalDatabase.EventLookup

    suspend fun getCurrentBitcoinPrice(): Double

    suspend fun getBitcoinPriceByDate(date: String): Double
}
