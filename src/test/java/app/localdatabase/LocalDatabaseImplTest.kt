/*
 * Checks the local event lookup against a JSON file named by the buybitcoin.database system
 * property. A listed day gives a FoundEvent with its content, emoji and date, while an unlisted
 * day and a missing file both give NotFound.
 */
package app.localdatabase

import app.localdatabase.LocalDatabase.EventLookup.FoundEvent
import app.localdatabase.LocalDatabase.EventLookup.NotFound
import java.io.File
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.rules.TemporaryFolder

class LocalDatabaseImplTest {

    @get:Rule
    val folder = TemporaryFolder()

    @After
    fun clearProperty() {
        // The property is cleared after each test so the path does not reach later tests in the
        // same JVM.
        System.clearProperty("buybitcoin.database")
    }

    @Test
    fun aDayWithAnEventGivesItOtherDaysAndAMissingFileGiveNotFound() = runBlocking<Unit> {
        val file = folder.newFile("database.json")
        file.writeText("""{"events": {"2013-10-02": {"content": "Silk Road closes", "emoji": "🚔", "date": "October 2, 2013"}}}""")
        System.setProperty("buybitcoin.database", file.path)
        val database = LocalDatabaseImpl()

        assertEquals(FoundEvent("Silk Road closes", "🚔", "October 2, 2013"), database.getTimeEvent("2013-10-02"))
        assertEquals(NotFound, database.getTimeEvent("2013-10-03"))

        // The same instance is queried after the property changes, so the lookup must not keep the
        // first file's events between calls.
        System.setProperty("buybitcoin.database", File(folder.root, "missing.json").path)
        assertEquals(NotFound, database.getTimeEvent("2013-10-02"))
    }
}
