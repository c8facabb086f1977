// Hands on members that the project's text field lambda classes need but Java cannot spell, their compiled names
// carrying '-' (ImeOptions.imeAction, boxed).
@file:JvmName("TextFieldBodies")

package androidx.compose.foundation.text.input.internal

import androidx.compose.ui.text.input.ImeOptions

/** The options' ImeAction, boxed. */
fun imeActionOf(options: ImeOptions): Any = options.imeAction
