package app.cache

import okio.Path

/** One cache entry, as coil's DiskLruCache.Entry: its finished files, the files being written, and the editor at work. */
class DiskCacheEntry(val cleanFiles: List<Path>, val dirtyFiles: List<Path>) {
    /**
     * Non-null while an edit is open. DiskCache.complete sets it back to null.
     */
    var currentEditor: CacheEditor? = null
}
