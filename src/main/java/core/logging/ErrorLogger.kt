/*
 * One-method sink for caught throwables; TimeTravelViewModel reports failed travels through it.
 */
package core.logging

interface ErrorLogger {

    fun log(throwable: Throwable)
}
