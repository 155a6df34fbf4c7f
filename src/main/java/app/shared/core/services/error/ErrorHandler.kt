/*
 * Exposes the title, message and error flag that an error screen shows.
 */
package app.shared.core.services.error

interface ErrorHandler {

    val labels: Config.Labels

    sealed class Config {
        data class Labels(val title: String, val message: String, val isError: Boolean) : Config()
    }
}
