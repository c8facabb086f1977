/*
 * Passes most calls straight to a wrapped okio file system, but sorts directory listings and
 * creates a sink's missing parent directories first. createRecursively walks up from a path to
 * collect absent ancestors, then creates them from the top down.
 */
package app.cache

import okio.FileHandle
import okio.FileMetadata
import okio.FileSystem
import okio.Path
import okio.Sink
import okio.Source
import java.io.IOException

internal class ForwardingFileSystem(
    /** The backing file system. */
  delegate: FileSystem,
  ) : okio.ForwardingFileSystem(delegate) {

  override fun source(file: Path): Source {
    return delegate.source(file)
  }

  override fun sink(dir: Path, mustCreate: Boolean): Sink {
    // Parents are created first so that a file inside a directory that doesn't exist yet can still
    // be opened.
    dir.parent?.let { createRecursively(dir = it) }
    return delegate.sink(dir, mustCreate)
  }

  override fun list(dir: Path): List<Path> {
    // Sorted by Path order, so callers get the same order whatever the delegate returns.
    return delegate.list(dir).sorted()
  }

  override fun metadataOrNull(path: Path): FileMetadata? {
    val metadata = delegate.metadataOrNull(path) ?: return null
    val symlinkTarget = metadata.symlinkTarget
    if (symlinkTarget != null) {
      return metadata.copy(symlinkTarget = symlinkTarget)
    }
    return metadata
  }

  override fun openReadOnly(file: Path): FileHandle {
    return delegate.openReadOnly(file)
  }

  override fun delete(path: Path, mustExist: Boolean) {
    delegate.delete(path, mustExist)
  }

  override fun toString(): String = "${this::class.simpleName}($delegate)"
  fun createRecursively(
    dir: Path,
  ) {
    // Missing ancestors are collected outermost first so each parent exists before its child.
    val directories = ArrayDeque<Path>()
    var path: Path? = dir
    // For a/b/c where only a exists, the deque ends up as a/b then a/b/c.
    while (path != null && !exists(path)) {
      directories.addFirst(path)
      path = path.parent
    }

    val iterator = directories.iterator()
    while (iterator.hasNext()) {
      val directory = iterator.next()
      // A failed mkdir is accepted when a directory already exists at that path.
      if (!directory.toFile().mkdir()) {
        val metadata = this.delegate.metadataOrNull(directory)

        if (metadata == null || !metadata.isDirectory) {
          throw IOException("failed to create directory: $directory")
        }
      }
    }
  }
  override fun atomicMove(source: Path, target: Path) {
    delegate.atomicMove(source, target)
  }
}
