// Stand-in for the Firebase Kotlin SDK's Realtime Database (not served): one database per app, its tree read from
// the JSON file named by the system property buybitcoin.database (unset or missing: an empty tree).
package dev.gitlive.firebase.database

import dev.gitlive.firebase.Firebase
import java.io.IOException
import java.nio.charset.StandardCharsets
import java.nio.file.Files
import java.nio.file.NoSuchFileException
import java.nio.file.Paths
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonArray
import kotlinx.serialization.json.JsonElement
import kotlinx.serialization.json.JsonNull
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.JsonPrimitive

private val defaultDatabase by lazy { FirebaseDatabase() }

val Firebase.database: FirebaseDatabase get() = defaultDatabase

class FirebaseDatabase internal constructor() {

    companion object {
        const val FILE_PROPERTY = "buybitcoin.database"
    }

    /** A setting of the SDK's (LocalDatabaseImpl turns it on); it changes nothing for a tree read from a file. */
    fun setPersistenceEnabled(enabled: Boolean) {
    }

    /** Likewise a setting that changes nothing here. */
    fun setLoggingEnabled(enabled: Boolean) {
    }

    /** A reference to the node at path ("a/b" walks child b of child a). */
    fun reference(path: String) = DatabaseReference(this, path)

    /** The value at path, read from the file now, or null when the path does not exist. */
    internal fun read(path: String): Any? {
        var node = readTree()
        for (key in path.split("/")) {
            if (key.isEmpty()) continue
            // A key under a List gives null here, whereas the SDK, which keeps arrays as objects
            // keyed 0, 1 and so on, finds the element.
            node = if (node is Map<*, *>) node[key] else null
        }
        return node
    }

    private fun readTree(): Any? {
        val file = System.getProperty(FILE_PROPERTY) ?: return null
        return try {
            val text = String(Files.readAllBytes(Paths.get(file)), StandardCharsets.UTF_8)
            toValue(Json.parseToJsonElement(text))
        } catch (e: NoSuchFileException) {
            null
        } catch (e: IOException) {
            throw IllegalStateException("Cannot read $file", e)
        }
    }

    /** The SDK's value tree: Map, List, String, Long or Double, Boolean, null. */
    private fun toValue(element: JsonElement): Any? {
        if (element is JsonObject) {
            val map = LinkedHashMap<String, Any?>()
            for ((key, value) in element) map[key] = toValue(value)
            return map
        }
        if (element is JsonArray) {
            val list = ArrayList<Any?>()
            for (item in element) list.add(toValue(item))
            return list
        }
        if (element is JsonNull) return null
        val primitive = element as JsonPrimitive
        val content = primitive.content
        if (primitive.isString) return content
        if (content == "true" || content == "false") return content.toBoolean()
        return try {
            content.toLong()
        } catch (e: NumberFormatException) {
            content.toDouble()
        }
    }
}

/** A path in the database. */
class DatabaseReference internal constructor(private val database: FirebaseDatabase, private val path: String) {

    /** The snapshot of the value at the path, read when asked for; the flow then completes. */
    val valueEvents: Flow<DataSnapshot>
        get() = flowOf(DataSnapshot(com.google.firebase.database.DataSnapshot(database.read(path))))
}

/** The value at a path, if any; android is the Android SDK's snapshot, whose value gives the value tree. */
class DataSnapshot internal constructor(val android: com.google.firebase.database.DataSnapshot) {

    /** Whether the path holds a value. */
    val exists: Boolean get() = android.exists()
}
