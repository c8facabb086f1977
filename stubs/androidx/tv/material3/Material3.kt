// A stand-in for androidx.tv:tv-material's androidx.tv.material3 (not served): only the members the app calls,
// handing on to androidx.compose.material3.
package androidx.tv.material3

import androidx.compose.material3.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow

/**
 * Unlike tv-material, whose colorScheme is its own ColorScheme type, these hand on compose
 * material3's theme values.
 */
object MaterialTheme {
    val colorScheme @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.colorScheme
    val typography @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.typography
    val shapes @Composable @ReadOnlyComposable get() = androidx.compose.material3.MaterialTheme.shapes
}

@Composable
fun Text(
    text: String,
    modifier: Modifier = Modifier,
    color: Color = Color.Unspecified,
    fontWeight: FontWeight? = null,
    overflow: TextOverflow = TextOverflow.Clip,
    maxLines: Int = Int.MAX_VALUE,
    style: TextStyle = LocalTextStyle.current,
) = androidx.compose.material3.Text(
    text, modifier, color, fontWeight = fontWeight, overflow = overflow, maxLines = maxLines, style = style,
)
