/*
 * Defines the time-travel call and its two outcomes: a priced profit with the dollar amount and
 * date, or a dated event that has no price.
 */
package app.timetravel

interface TimeTravelMachine {

    suspend fun travelInTime(date: Long, amount: Double): TimeTravelResult

    /**
     * What the screens hand on: the loading screen turns it into a HomeComingEvent.
     */
    interface TimeTravelEvent

    sealed class TimeTravelResult : TimeTravelEvent {

        data class ProfitResult(val profit: Double, val amountInDollars: Double, val date: Long) : TimeTravelResult()

        /**
         * Here date is a String, unlike ProfitResult's Long, and the homecoming mapping uses only
         * content and emoji.
         */
        data class EventWithNoPrice(val content: String, val emoji: String, val date: String) : TimeTravelResult()
    }
}
