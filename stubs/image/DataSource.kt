// Declares the made-up name image.DataSource for Coil 3's NullRequestDataException (a request whose data is null
// takes the fallback painter), handing on to it; dataSource stands for ErrorResult's throwable.
package image

import coil3.request.ErrorResult

typealias DataSource = coil3.request.NullRequestDataException

val ErrorResult.dataSource: Throwable get() = throwable
