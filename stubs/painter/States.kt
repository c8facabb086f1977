// Declares the made-up names painter.PainterState, LoadingState and SuccessState for Coil 3's AsyncImagePainter.State,
// State.Loading and State.Error (the state whose painter the error or fallback painter replaces), handing on to
// them; metadata stands for State.Error's result.
package painter

import coil3.compose.AsyncImagePainter
import coil3.request.ErrorResult

typealias PainterState = AsyncImagePainter.State

typealias LoadingState = AsyncImagePainter.State.Loading

typealias SuccessState = AsyncImagePainter.State.Error

val SuccessState.metadata: ErrorResult get() = result
