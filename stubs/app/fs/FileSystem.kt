// Declares the made-up name app.fs.FileSystem for okio.FileSystem.
package app.fs

typealias FileSystem = okio.FileSystem
