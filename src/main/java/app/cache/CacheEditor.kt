package app.cache

import okio.Path

/**
 * Edits the values for a cache entry. When built from a table count instead, the same fields hold
 * the observer count, the observed flag and the pending state of each table.
 */
public class CacheEditor {
  /** The owning [DiskCache], or the pending state of each table. */
  public val cache: Any
  /** The [DiskCacheEntry] being edited, or the observer count of each table. */
  public val entry: Any
  public val written: BooleanArray
  public var done: Boolean = false

  /**
   * In this form entry holds observer counts, written holds the last reported observed flags,
   * cache is the reused state buffer, and done means a change is pending.
   */
  public constructor(tableCount: Int) {
    entry = LongArray(tableCount)
    written = BooleanArray(tableCount)
    cache = IntArray(tableCount)
  }

  public constructor(cache: DiskCache, entry: DiskCacheEntry) {
    this.cache = cache
    this.entry = entry
    // Only indexes 0 and 1 can be written; newFile with a higher index throws.
    written = BooleanArray(2)
  }

  /** Returns the dirty file for [index], creating it first if it doesn't exist. */
  public fun newFile(index: Int): Path {
    val cache = cache as DiskCache
    var dirtyFile: Path?
    synchronized(cache) {
      check(!done) { "editor is closed" }
      written[index] = true
      dirtyFile = (entry as DiskCacheEntry).dirtyFiles[index]
      // An empty file is created so the returned path always exists.
      if (!cache.fileSystem.exists(dirtyFile!!)) {
        cache.fileSystem.sink(dirtyFile!!).closeQuietly()
      }
    }
    return dirtyFile!!
  }

  /**
   * Finishes this edit, handing [success] to the cache while this editor is still the entry's
   * current one, and closes the editor.
   */
  public fun complete(success: Boolean) {
    val cache = cache as DiskCache
    synchronized(cache) {
      check(!done) { "editor is closed" }
      // If another editor has replaced this one, the result is dropped, but this editor still
      // closes.
      if ((entry as DiskCacheEntry).currentEditor == this) {
        cache.complete(this, success)
      }
      done = true
    }
  }

  /**
   * Returns the state of every table (0 unchanged, 1 now observed, 2 no longer observed) and clears
   * the pending flag, or null when no table has started or stopped being observed since.
   */
  public fun pendingTableStates(): IntArray? {
    synchronized(this) {
      if (done) {
        val counts = entry as LongArray
        val states = cache as IntArray
        for ((i, count) in counts.withIndex()) {
          val observed = count > 0L
          // For example, a count of 3 with written false reports 1, and a count of 0 with written
          // true reports 2.
          if (observed != written[i]) {
            states[i] = if (observed) 1 else 2
          } else {
            states[i] = 0
          }
          written[i] = observed
        }
        done = false
        // A copy is returned because the buffer is overwritten on the next call.
        return states.clone()
      }
    }
    return null
  }

  /** Adds an observer to each table; returns true if any of them had none before. */
  public fun addObservers(vararg tableIds: Int): Boolean {
    var changed = false
    synchronized(this) {
      val counts = entry as LongArray
      for (tableId in tableIds) {
        val previous = counts[tableId]
        counts[tableId] = previous + 1
        if (previous == 0L) {
          changed = true
          // The pending flag is set only when a count goes from 0 to 1.
          done = true
        }
      }
    }
    return changed
  }

  /** Removes an observer from each table; returns true if any of them has none left. */
  public fun removeObservers(vararg tableIds: Int): Boolean {
    var changed = false
    synchronized(this) {
      val counts = entry as LongArray
      for (tableId in tableIds) {
        val previous = counts[tableId]
        counts[tableId] = previous - 1
        if (previous == 1L) {
          changed = true
          done = true
        }
      }
    }
    return changed
  }
}
