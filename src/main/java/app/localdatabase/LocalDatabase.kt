/*
 * Looks up a stored time event by name and returns NotFound, never null, when there is no match.
 */
package app.localdatabase

interface LocalDatabase {
    suspend fun getTimeEvent(eventName: String): EventLookup
    sealed class EventLookup {
        data class FoundEvent(val content: String, val emoji: String, val date: String) : EventLookup()
        object NotFound : EventLookup()
    }
}
