// Declares the made-up name app.fs.FileHandle for okio.FileHandle.
package app.fs

typealias FileHandle = okio.FileHandle
