/*
 * Builds a three-pane TV home screen: a category list, the channel list for the chosen category,
 * and a detail pane for the channel under focus. HomeScreen reads channels, the selected category
 * and the loading flag from MainViewModel, filters the channels, and passes slices of that state
 * to each pane. Focus moves between the two lists with the D-pad: each list handles its own Up and
 * Down keys, and Left or Right hands focus to the other list through shared FocusRequesters.
 * Changing the category in the list calls viewModel.selectGroup. That changes selectedGroup, which
 * filters the channels again and resets the channel list and detail pane to the first channel.
 */
package app.ui.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.tv.material3.MaterialTheme
import androidx.tv.material3.Text
import app.channel.CATEGORIES
import app.channel.categoryOf
import app.channel.filterByCategory
import app.ui.theme.RM
import coil3.compose.AsyncImage
import com.lorleren.player.R
import com.lorleren.player.data.model.Channel
import com.lorleren.player.ui.MainViewModel

@Composable
fun HomeScreen(
    viewModel: MainViewModel,
    onChannelSelected: (Channel) -> Unit,
) {
    // collectAsState recomposes the screen on each new value, so every derived value below is
    // keyed on these states.
    val allChannels by viewModel.allChannels.collectAsState()
    val selectedGroup by viewModel.selectedGroup.collectAsState()
    val isLoading by viewModel.isLoading.collectAsState()
    val channels = remember(allChannels, selectedGroup) {
        filterByCategory(allChannels, selectedGroup)
    }
    // The first category covers every channel, so its size is the total count.
    val totalCount = remember(allChannels) {
        filterByCategory(allChannels, CATEGORIES.first()).size
    }
    var focusedChannel by remember { mutableStateOf<Channel?>(null) }
    // Resets the detail pane whenever the filtered list changes. An empty category leaves it null,
    // and the detail pane then shows its empty title.
    LaunchedEffect(channels) {
        focusedChannel = channels.firstOrNull()
    }
    val navigationFocusRequester = remember { FocusRequester() }
    val channelFocusRequester = remember { FocusRequester() }
    // Unit key runs this once when the screen first appears, so the category list holds focus at
    // start.
    LaunchedEffect(Unit) { navigationFocusRequester.requestFocus() }

    Column(
        modifier = Modifier
            .fillMaxSize()
            .background(MaterialTheme.colorScheme.background),
    ) {
        HomeHeader(totalCount, isLoading)
        BoxWithConstraints(modifier = Modifier.fillMaxSize()) {
            // Skips the first category because it covers every channel; the category list shows
            // only the specific categories that have counts here.
            val categoryCounts = remember(allChannels) {
                CATEGORIES.drop(1).associateWith { c -> filterByCategory(allChannels, c).size }
            }
            // Example: with maxWidth 1000dp the category pane is 240dp and the detail pane 320dp.
            // The channel pane takes the remaining 438dp, after the two 1dp dividers.
            val navigationWidth = maxWidth * 0.24f
            val detailWidth = maxWidth * 0.32f
            Row(modifier = Modifier.fillMaxSize()) {
                // The Right callback checks for channels first because ChannelPane attaches
                // channelFocusRequester only when it draws a list.
                NavigationPane(
                    selectedGroup,
                    categoryCounts,
                    navigationFocusRequester,
                    viewModel::selectGroup,
                    { if (channels.isNotEmpty()) channelFocusRequester.requestFocus() },
                    Modifier.width(navigationWidth).fillMaxHeight(),
                )
                Divider()
                ChannelPane(
                    channels,
                    channelFocusRequester,
                    { focusedChannel = it },
                    onChannelSelected,
                    { navigationFocusRequester.requestFocus() },
                    Modifier.weight(1f).fillMaxHeight(),
                )
                Divider()
                ChannelDetailPane(focusedChannel, Modifier.width(detailWidth).fillMaxHeight())
            }
        }
    }
}

@Composable
fun HomeHeader(
    channelCount: Int,
    isLoading: Boolean,
) {
    // Fixed 76dp bar. SpaceBetween keeps the title group at the left and the count or loading text
    // at the right.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(76.dp)
            .background(RM.BlackPanel)
            .padding(horizontal = 28.dp),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Row(verticalAlignment = Alignment.CenterVertically) {
            Text(
                "晨风TV",
                color = Color.White,
                fontWeight = FontWeight.Bold,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.width(18.dp))
            Text(
                stringResource(R.string.home_subtitle),
                color = RM.TextSecondary,
                style = MaterialTheme.typography.bodyMedium,
            )
        }
        // While loading, the accent-coloured status text replaces the count.
        Text(
            if (isLoading) "正在更新频道" else "$channelCount 个频道",
            color = if (isLoading) RM.Accent else RM.TextSecondary,
            style = MaterialTheme.typography.bodyMedium,
        )
    }
}

@Composable
fun NavigationPane(
    selectedGroup: String,
    categoryCounts: Map<String, Int>,
    focusRequester: FocusRequester,
    onSelectGroup: (String) -> Unit,
    onMoveRight: () -> Unit,
    modifier: Modifier,
) {
    // Keeps only categories with at least one channel, in CATEGORIES order. Example: if a category
    // has count 0, it is not listed and Up/Down steps over it.
    val categories = remember(categoryCounts) { CATEGORIES.drop(1).filter { (categoryCounts[it] ?: 0) > 0 } }
    val categoryCount = categories.size
    // Index of the highlighted row. It is kept apart from selectedGroup, so a tap or key can move
    // it before the view model answers.
    var focusedIndex by remember { mutableIntStateOf(0) }
    val listState = rememberLazyListState()
    // Moves the highlight to the selected category. If that category is not listed, for example
    // the dropped first category, the highlight goes to 0 and the first listed category is
    // selected. Any change to selectedGroup reruns this effect.
    LaunchedEffect(categories, selectedGroup) { focusedIndex = categories.indexOf(selectedGroup).takeIf { it >= 0 } ?: 0.also { if (categories.isNotEmpty()) onSelectGroup(categories.first()) } }
    LazyColumn(
        modifier = modifier
            .background(RM.BlackPanel)
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { keyEvent ->
                if (keyEvent.type != KeyEventType.KeyDown || categoryCount == 0) return@onKeyEvent false
                when (keyEvent.key) {
                    Key.DirectionDown -> {
                        // Clamped at the last row, so holding Down stops there instead of going
                        // out of range. Selection follows the highlight, so each step filters the
                        // channel list again.
                        focusedIndex = (focusedIndex + 1).coerceAtMost(categoryCount - 1)
                        // The non-suspending scroll request is used because key handlers cannot
                        // call the suspend scrollToItem.
                        listState.requestScrollToItem(focusedIndex)
                        onSelectGroup(categories[focusedIndex])
                        true
                    }
                    Key.DirectionUp -> {
                        focusedIndex = (focusedIndex - 1).coerceAtLeast(0)
                        listState.requestScrollToItem(focusedIndex)
                        onSelectGroup(categories[focusedIndex])
                        true
                    }
                    Key.DirectionRight -> { onMoveRight(); true }
                    // Confirms the highlighted category and then moves focus to the channel list,
                    // the same as Right.
                    Key.DirectionCenter, Key.Enter -> { categories.getOrNull(focusedIndex)?.let(onSelectGroup); onMoveRight(); true }
                    else -> false
                }
            },
        state = listState,
    ) {
        itemsIndexed(categories) { index, group ->
            NavigationItem(
                group,
                categoryCounts[group] ?: 0,
                group == selectedGroup,
                index == focusedIndex,
            ) {
                // A tap updates the highlight and the selection but keeps focus in this pane.
                focusedIndex = index
                onSelectGroup(group)
            }
        }
    }
}

@Composable
fun NavigationItem(
    name: String,
    count: Int?,
    isSelected: Boolean,
    isFocused: Boolean,
    onClick: () -> Unit,
) {
    // Focus wins over selection for the background, while either one turns the text
    // accent-coloured.
    val background = if (isFocused) {
        RM.Accent.copy(alpha = 0.24f)
    } else if (isSelected) {
        RM.Highlight
    } else {
        Color.Transparent
    }
    val contentColor = if (!isFocused && !isSelected) MaterialTheme.colorScheme.onSurface else RM.Accent
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(54.dp)
            .background(background)
            .clickable(onClick = onClick)
            .padding(horizontal = 22.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Text(
            name,
            modifier = Modifier.weight(1f),
            color = contentColor,
            style = MaterialTheme.typography.bodyLarge,
        )
        // A null count hides the number. NavigationPane always passes a number, using 0 when a
        // count is missing.
        if (count != null) {
            Text(
                count.toString(),
                color = contentColor.copy(alpha = 0.68f),
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun ChannelPane(
    channels: List<Channel>,
    focusRequester: FocusRequester,
    onChannelFocused: (Channel) -> Unit,
    onChannelSelected: (Channel) -> Unit,
    onMoveLeft: () -> Unit,
    modifier: Modifier,
) {
    val listState = rememberLazyListState()
    var focusedIndex by remember { mutableIntStateOf(0) }
    // A new category list jumps back to the first row and reports it, so the detail pane matches
    // the highlight.
    LaunchedEffect(channels) {
        focusedIndex = 0
        listState.scrollToItem(0)
        channels.firstOrNull()?.let(onChannelFocused)
    }
    // The early return skips the LazyColumn, so focusRequester is not attached for an empty
    // category.
    if (channels.isEmpty()) {
        Box(modifier = modifier, contentAlignment = Alignment.Center) {
            Text("此分类暂无频道", color = RM.TextSecondary)
        }
        return
    }
    LazyColumn(
        modifier = modifier
            .focusRequester(focusRequester)
            .focusable()
            .onKeyEvent { keyEvent ->
                if (keyEvent.type != KeyEventType.KeyDown) return@onKeyEvent false
                // Every branch returns true for the keys it handles, even at an end of the list.
                // Down on the last row is consumed, so focus does not fall out of the list.
                when (keyEvent.key) {
                    Key.DirectionDown -> {
                        if (focusedIndex < channels.lastIndex) {
                            focusedIndex++
                            listState.requestScrollToItem(focusedIndex)
                            onChannelFocused(channels[focusedIndex])
                        }
                        true
                    }
                    Key.DirectionUp -> {
                        if (focusedIndex > 0) {
                            focusedIndex--
                            listState.requestScrollToItem(focusedIndex)
                            onChannelFocused(channels[focusedIndex])
                        }
                        true
                    }
                    // Returns focus to the category list. The highlighted channel stays as it was.
                    Key.DirectionLeft -> { onMoveLeft(); true }
                    // getOrNull avoids a crash if focusedIndex is past the end before the reset
                    // effect has run.
                    Key.DirectionCenter, Key.Enter -> { channels.getOrNull(focusedIndex)?.let(onChannelSelected); true }
                    else -> false
                }
            },
        state = listState,
    ) {
        itemsIndexed(channels) { index, channel ->
            ChannelItem(channel, index == focusedIndex) {
                // Updates the highlight and the detail pane before handing the channel to the
                // caller.
                focusedIndex = index
                onChannelFocused(channel)
                onChannelSelected(channel)
            }
        }
    }
}

@Composable
fun ChannelItem(
    channel: Channel,
    isFocused: Boolean,
    onClick: () -> Unit,
) {
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .height(58.dp)
            .background(if (isFocused) RM.Accent.copy(alpha = 0.2f) else Color.Transparent)
            .clickable(onClick = onClick)
            .padding(horizontal = 24.dp),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Box(
            modifier = Modifier
                .size(8.dp)
                .clip(RoundedCornerShape(2.dp))
                .background(if (isFocused) RM.Accent else RM.Outline),
        )
        Spacer(Modifier.width(16.dp))
        Text(
            channel.name,
            modifier = Modifier.weight(1f),
            color = if (isFocused) Color.White else MaterialTheme.colorScheme.onSurface,
            overflow = TextOverflow.Ellipsis,
            maxLines = 1,
            style = MaterialTheme.typography.bodyLarge,
        )
        // The count of sources shows only when there are several. Example: three URLs show "3 路",
        // and a single URL shows nothing.
        if (channel.allUrls().size > 1) {
            Text(
                "${channel.allUrls().size} 路",
                color = if (isFocused) RM.Accent else RM.TextSecondary,
                style = MaterialTheme.typography.bodySmall,
            )
        }
    }
}

@Composable
fun ChannelDetailPane(
    channel: Channel?,
    modifier: Modifier,
) {
    Box(modifier = modifier.padding(horizontal = 44.dp, vertical = 36.dp)) {
        // With no channel, the pane shows only a grey title. return@Box leaves the Box content
        // lambda, not the whole composable.
        if (channel == null) {
            Text("频道信息", color = RM.TextSecondary, style = MaterialTheme.typography.titleMedium)
            return@Box
        }
        Column {
            // A blank logoUrl is turned into a null model, so Coil draws the fallback painter. The
            // same placeholder image is also shown while loading and on failure.
            AsyncImage(
                model = channel.logoUrl.takeUnless { it.isBlank() },
                contentDescription = null,
                modifier = Modifier
                    .size(112.dp)
                    .clip(RoundedCornerShape(8.dp))
                    .background(RM.BlackPanel)
                    .padding(14.dp),
                placeholder = painterResource(R.drawable.ic_channel_placeholder),
                error = painterResource(R.drawable.ic_channel_placeholder),
                fallback = painterResource(R.drawable.ic_channel_placeholder),
                contentScale = ContentScale.Fit,
            )
            Spacer(Modifier.height(28.dp))
            Text(
                channel.name,
                color = Color.White,
                fontWeight = FontWeight.SemiBold,
                overflow = TextOverflow.Ellipsis,
                maxLines = 2,
                style = MaterialTheme.typography.headlineMedium,
            )
            Spacer(Modifier.height(12.dp))
            // The category label comes from categoryOf, not from the category selected in the
            // list, so it can differ when browsing a broad category.
            Text(categoryOf(channel), color = RM.Accent, style = MaterialTheme.typography.titleMedium)
            Spacer(Modifier.height(24.dp))
            Text("直播频道", color = RM.TextSecondary, style = MaterialTheme.typography.bodyMedium)
            Spacer(Modifier.height(6.dp))
            Text(
                "${channel.allUrls().size} 个可用播放源",
                color = MaterialTheme.colorScheme.onBackground,
                style = MaterialTheme.typography.bodyLarge,
            )
        }
    }
}

@Composable
fun Divider() {
    // A 1dp vertical rule that fills the Row's height between two panes.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .width(1.dp)
            .background(RM.Outline),
    )
}
