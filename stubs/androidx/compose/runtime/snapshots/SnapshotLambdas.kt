// Declares R8's shortened name b for the private lambda SnapshotKt.takeNewSnapshot$lambda$0 (it takes the new
// snapshot and records it as open in the library's private state), calling that lambda of the real library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SnapshotLambdas")

package androidx.compose.runtime.snapshots

import app.internal.PrivateLambda

internal fun b(newSnapshot: (Any?) -> Any?, invalid: SnapshotIdSet): Any? = PrivateLambda.call(
    Class.forName("androidx.compose.runtime.snapshots.SnapshotKt"), "takeNewSnapshot\$lambda\$0", null, newSnapshot, invalid)
