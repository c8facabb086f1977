package app.ui.theme

import androidx.compose.ui.graphics.Color

// The home screen's dark TV colours: panels, secondary text, accent (focus), selection and outlines.
object RM {
    val BlackPanel = Color(0xFF101419)
    val TextSecondary = Color(0xFFB3BCC8)
    /**
     * Same value as AppColors.accentColor, and TextSecondary equals AppColors.mutedColor.
     */
    val Accent = Color(0xFF4FC3F7)
    val Highlight = Color(0xFF2C333D)
    val Outline = Color(0xFF38414D)
}
