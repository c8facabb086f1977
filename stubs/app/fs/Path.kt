// Declares the made-up name app.fs.Path for okio.Path.
package app.fs

typealias Path = okio.Path
