// Declares the made-up name app.fs.Sink for okio.Sink.
package app.fs

typealias Sink = okio.Sink
