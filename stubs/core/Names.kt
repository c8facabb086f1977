// Declares the made-up names core.Callback (the captured kotlinx.coroutines.CoroutineScope) and core.ViewportScope
// (the captured kotlinx.coroutines.Job), handing on to the real types.
package core

typealias Callback = kotlinx.coroutines.CoroutineScope

typealias ViewportScope = kotlinx.coroutines.Job
