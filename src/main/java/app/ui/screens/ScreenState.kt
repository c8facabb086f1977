package app.ui.screens

/** Which form a screen is shown in. */
enum class ScreenMode { DEFAULT }

/** A screen's state: the mode it is shown in. */
data class ScreenState(val mode: ScreenMode)
