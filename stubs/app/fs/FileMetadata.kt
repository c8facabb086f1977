// Declares the made-up name app.fs.FileMetadata for okio.FileMetadata.
package app.fs

typealias FileMetadata = okio.FileMetadata
