package app.channel

// The player actions KeyEventHandler maps remote keys to.
enum class ChannelAction { VOLUME_UP, VOLUME_DOWN, PREVIOUS_CHANNEL, NEXT_CHANNEL, OPEN_CHANNEL_LIST, SWITCH_SOURCE, VOLUME_MUTE, BACK }
