/*
 * Looks up a named time-travel event in the realtime database's "events" node. A lookup builds a
 * flow over that node's value events and takes the first snapshot. It decodes the snapshot into a
 * map of events keyed by name, then turns a hit into FoundEvent and a miss into NotFound.
 * EventsFlow wraps the raw snapshot flow, and its inner collector decodes each snapshot before
 * passing it downstream.
 */
package app.localdatabase

import com.github.fenvavan.shared.database.models.TimeTravelEvent
import app.serial.decode.decodeSerializableValue
import dev.gitlive.firebase.Firebase
import dev.gitlive.firebase.database.DataSnapshot
import dev.gitlive.firebase.database.database
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.serialization.serializer

class LocalDatabaseImpl : LocalDatabase {

    /**
     * Persistence and logging are set inside apply, so they take effect when the instance is
     * created and before any reference is read from it.
     */
    private val database = Firebase.database.apply {
        setPersistenceEnabled(true)
        setLoggingEnabled(true)
    }

    /**
     * A new wrapper is built on every call, so each lookup subscribes to the "events" value events
     * on its own.
     */
    private fun eventsFlow(): Flow<Map<String,TimeTravelEvent>> {
        return EventsFlow(database.reference("events").valueEvents)
    }

    override suspend fun getTimeEvent(eventName: String): LocalDatabase.EventLookup {
        // firstOrNull stops collecting after the first snapshot; null comes back only if the
        // source completes without emitting anything.
        val events = eventsFlow().firstOrNull()

        // A missing key and a null flow result both end as NotFound.
        val targetEvent = events?.get(eventName) ?: return LocalDatabase.EventLookup.NotFound

        return LocalDatabase.EventLookup.FoundEvent(
            content = targetEvent.content,
            emoji = targetEvent.emoji,
            date = targetEvent.date
        )
    }

    /**
     * Passed as the last argument to decodeSerializableValue; it returns null for every input.
     */
    private object NullResultFunction : Function1<Any?, Nothing?> {
        override fun invoke(p1: Any?) = null
    }

    private class EventsFlow(private val source: Flow<Any?>) : Flow<Map<String, TimeTravelEvent>> {

        override suspend fun collect(collector: FlowCollector<Map<String, TimeTravelEvent>>) {
            // Each collection wraps the downstream collector, so every snapshot from source is
            // decoded before it is forwarded.
            source.collect(EventsFlowCollector(collector, this))
        }

        private class EventsFlowCollector(
            private val collector: FlowCollector<Map<String, TimeTravelEvent>>,
            private val outer: EventsFlow,
        ) : FlowCollector<Any?> {

            override suspend fun emit(value: Any?) {
                // The cast throws ClassCastException if source ever emits something other than a
                // DataSnapshot.
                val events = value as DataSnapshot

                // When exists is false, an empty map is still emitted, so a lookup finishes with
                // NotFound instead of waiting for a later value.
                if (events.exists) {

                    // Reads the raw platform value of the snapshot, which is what the decoder
                    // receives.
                    val eventValue = events.android.value

                    // Decode the snapshot value into a map of events keyed by name
                    val decoded = decodeSerializableValue(
                        serializer<Map<String, TimeTravelEvent>>(),
                        eventValue,
                        NullResultFunction
                    ) as Map<String, TimeTravelEvent>

                    collector.emit(decoded)
                } else {
                    collector.emit(emptyMap())
                }
            }

        }

    }

}
