package app.util

/**
 * Extends Error rather than Exception, so catch (e: Exception) blocks do not catch it.
 */
public class StateError(message: String): Error(message) {
    // The int argument is ignored.
    constructor(message: String, flags: Int) : this(message)
}
