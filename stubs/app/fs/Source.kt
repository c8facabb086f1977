// Declares the made-up name app.fs.Source for okio.Source.
package app.fs

typealias Source = okio.Source
