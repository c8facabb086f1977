package theme

import androidx.compose.ui.graphics.Color

// The player overlays' colours on their black backdrops.
object AppColors {
    /**
     * mutedColor and accentColor match RM.TextSecondary and RM.Accent.
     */
    val mutedColor = Color(0xFFB3BCC8)
    val accentColor = Color(0xFF4FC3F7)
    val titleColor = Color(0xFFFF8A80)
}
