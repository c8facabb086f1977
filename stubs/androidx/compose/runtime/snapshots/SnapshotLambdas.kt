// Declares R8's shortened name b for the private lambda SnapshotKt.takeNewSnapshot$lambda$0 (it takes the new
// snapshot and records it as open in the library's private state), calling that lambda of the real library.
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
@file:JvmName("SnapshotLambdas")

package androidx.compose.runtime.snapshots

internal fun b(newSnapshot: (Any?) -> Any?, invalid: SnapshotIdSet): Any? =
    Class.forName("androidx.compose.runtime.snapshots.SnapshotKt")
        .getDeclaredMethod("takeNewSnapshot\$lambda\$0", Function1::class.java, SnapshotIdSet::class.java)
        .apply { isAccessible = true }
        .invoke(null, newSnapshot, invalid)
