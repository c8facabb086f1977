/*
 * Declares an abstract class with no members, so it holds no state or behavior.
 */
package androidx.compose.foundation.gestures;

public abstract class y {}
