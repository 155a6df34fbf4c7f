/*
 * Turns a time-travel outcome into the Parcelable event the homecoming screen receives. Any
 * TimeTravelEvent other than the two result subclasses is rejected with IllegalArgumentException,
 * so a new result type needs its own branch here.
 */
package app.common

import app.timetravel.TimeTravelMachine.TimeTravelEvent
import app.timetravel.TimeTravelMachine.TimeTravelResult

object HomeComingEventMapper {

    /**
     * A price result becomes a ShareEvent (worth now as the price), an event a ResultEvent.
     */
    @JvmStatic
    fun toHomeComingEvent(event: TimeTravelEvent): HomeComingEvent = when (event) {
        is TimeTravelResult.ProfitResult -> HomeComingEvent.ShareEvent(event.date, event.profit, event.amountInDollars)
        is TimeTravelResult.EventWithNoPrice -> HomeComingEvent.ResultEvent(event.emoji, event.content, false)
        else -> throw IllegalArgumentException("Unknown time travel event $event")
    }
}
