package app.cache

import okio.FileSystem

/**
 * The cache a [CacheEditor] writes into, as coil's DiskLruCache: its file system, whether a write
 * has failed, and completing an edit.
 */
class DiskCache(val fileSystem: FileSystem) {
    var hasFailed: Boolean = false

    /** Keeps the files the editor wrote when [success], else drops them; the entry is then free to edit again. */
    fun complete(editor: CacheEditor, success: Boolean) {
        val entry = editor.entry as DiskCacheEntry
        // Loops over dirtyFiles, so cleanFiles and editor.written must be at least as long and
        // indexed alike. An unwritten file is deleted even on success.
        for (i in entry.dirtyFiles.indices) {
            if (success && editor.written[i]) {
                fileSystem.atomicMove(entry.dirtyFiles[i], entry.cleanFiles[i])
            } else {
                fileSystem.delete(entry.dirtyFiles[i])
            }
        }
        // Cleared only after every file is moved or deleted.
        entry.currentEditor = null
    }
}

/** Closes this sink, ignoring any failure. */
internal fun okio.Sink.closeQuietly() {
    try {
        close()
    } catch (e: RuntimeException) {
        throw e
    } catch (_: Exception) {
    }
}
