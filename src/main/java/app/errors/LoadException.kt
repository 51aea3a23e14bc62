/*
 * A Throwable subclass that carries only a message string, with no cause.
 */
package app.errors

class LoadException(message: String) : Throwable(message)
