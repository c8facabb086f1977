package app.core

// The element type a polymorphic context key picks out: kotlinx.coroutines' CoroutineDispatcher.
typealias KeyedElement = kotlinx.coroutines.CoroutineDispatcher
