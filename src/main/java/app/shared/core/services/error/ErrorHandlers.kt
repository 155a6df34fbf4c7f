/*
 * Wraps the given labels in an anonymous ErrorHandler that returns them unchanged.
 */
package app.shared.core.services.error

object ErrorHandlers {

    fun create(labels: ErrorHandler.Config.Labels): ErrorHandler = object : ErrorHandler {
        override val labels = labels
    }
}
