/*
 * Holds the main screen's state for a channel player. Playlists and channels come from the
 * repository's DAOs as StateFlows, alongside the selected category, the selected channel, a
 * loading flag and an error message. Public actions launch on viewModelScope with Dispatchers.IO.
 * Refreshes go through refreshPlaylists, which runs them one at a time under a mutex, marks the
 * affected ids as refreshing and turns the results into one error text. isLoading stays true while
 * the init-time initializer runs or any playlist id is still marked as refreshing.
 */
package com.lorleren.player.ui

import android.app.Application
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import androidx.lifecycle.AndroidViewModel
import androidx.lifecycle.viewModelScope
import app.channel.CATEGORIES
import app.channel.filterByCategory
import app.playlist.ChannelRepository
import app.playlist.RefreshResult
import app.playlist.addUserPlaylist
import app.playlist.deleteUserPlaylist
import app.playlist.getOnlinePlaylists
import app.playlist.refreshAll
import app.playlist.setPlaylistEnabled
import app.ui.PlaylistInitializer
import com.lorleren.player.data.model.Channel
import com.lorleren.player.data.model.Playlist
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.SharingStarted
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.stateIn
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import okhttp3.HttpUrl.Companion.toHttpUrlOrNull

/** 主界面状态与数据门面：订阅刷新、分类切换、频道换台、播放列表导入 */
class MainViewModel(application: Application) : AndroidViewModel(application) {

    internal val repository = ChannelRepository(application.applicationContext)

    private val refreshMutex = Mutex()

    /**
     * WhileSubscribed(5_000) keeps the DAO query alive for five seconds after the last collector
     * leaves, so a brief UI recreation does not restart it. Readers see an empty list until the
     * first emission.
     */
    val playlists: StateFlow<List<Playlist>> = repository.playlistDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    val allChannels: StateFlow<List<Channel>> = repository.channelDao.observeAll()
        .stateIn(viewModelScope, SharingStarted.WhileSubscribed(5_000), emptyList())

    private val _selectedGroup = MutableStateFlow(CATEGORIES.first())
    val selectedGroup: StateFlow<String> = _selectedGroup.asStateFlow()

    private val _selectedChannel = MutableStateFlow<Channel?>(null)
    val selectedChannel: StateFlow<Channel?> = _selectedChannel.asStateFlow()

    /**
     * Starts true and is cleared only in the init block's finally, so isLoading reports loading
     * from construction onward.
     */
    internal val _isInitializing = MutableStateFlow(true)
    private val _refreshingPlaylistIds = MutableStateFlow<Set<Long>>(emptySet())
    val refreshingPlaylistIds: StateFlow<Set<Long>> = _refreshingPlaylistIds.asStateFlow()
    /**
     * Eagerly started with initial value true, so isLoading is true from construction. For
     * example, initializing false with refreshing ids {3} still yields true.
     */
    val isLoading: StateFlow<Boolean> = combine(
        _isInitializing,
        _refreshingPlaylistIds
    ) { initializing, refreshing ->
        initializing || refreshing.isNotEmpty()
    }.stateIn(viewModelScope, SharingStarted.Eagerly, true)

    internal val _errorMessage = MutableStateFlow<String?>(null)
    val errorMessage: StateFlow<String?> = _errorMessage.asStateFlow()

    init {
        viewModelScope.launch(Dispatchers.IO) {
            try {
                PlaylistInitializer(this@MainViewModel).run()
            } finally {
                // Runs in finally so the loading flag clears even if the initializer throws or the
                // scope is cancelled.
                _isInitializing.value = false
            }
        }
    }

    fun isNetworkAvailable(): Boolean {
        val cm = getApplication<Application>().getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        // A missing active network or missing capabilities counts as offline. Only the INTERNET
        // capability is checked.
        val activeNetwork = cm.activeNetwork ?: return false
        val caps = cm.getNetworkCapabilities(activeNetwork) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    fun selectGroup(group: String) {
        // Unknown names are ignored, so selectedGroup always holds an entry of CATEGORIES.
        if (group in CATEGORIES) _selectedGroup.value = group
    }

    fun selectChannel(channel: Channel) { _selectedChannel.value = channel }

    /** 上下换台时按当前分类的频道列表顺序轮转 */
    private fun moveChannel(step: Int) {
        val all = allChannels.value
        val group = _selectedGroup.value
        val current = _selectedChannel.value
        val list = filterByCategory(all, group)
        if (list.isEmpty()) return
        // The current channel is located by any shared URL rather than by object equality, so a
        // channel re-emitted by the DAO still matches.
        val currentUrls = current?.allUrls().orEmpty()
        val idx = list.indexOfFirst { it.allUrls().any { u -> u in currentUrls } }.let {
            if (it >= 0) {
                val n = list.size
                ((it + step) % n + n) % n
            } else 0
        }
        val target = list.getOrNull(idx)
        if (target != null) _selectedChannel.value = target
    }

    fun nextChannel() = moveChannel(1)
    fun prevChannel() = moveChannel(-1)

    suspend fun refreshPlaylists(targets: List<Playlist>) {
        if (targets.isEmpty()) return
        // Concurrent callers wait here, so their ids are added to the refreshing set only once
        // they hold the lock.
        refreshMutex.withLock {
            val targetIds = targets.mapTo(mutableSetOf()) { it.id }
            _refreshingPlaylistIds.update { it + targetIds }
            // Clears the previous message before the run; showRefreshErrors sets the new one
            // afterwards.
            _errorMessage.value = null
            try {
                val results = repository.refreshAll(targets)
                showRefreshErrors(results)
            } finally {
                // Removes only this call's ids, even on failure, so other ids stay marked.
                _refreshingPlaylistIds.update { it - targetIds }
            }
        }
    }

    /** 把刷新结果转成错误提示文案；全部成功则清空。 */
    private fun showRefreshErrors(results: List<RefreshResult>) {
        // One failure shows its name and error; two or more show only the count.
        val errors = results.filter { it.error != null }
        _errorMessage.value = when {
            errors.isEmpty() -> null
            errors.size == 1 -> "${errors[0].name}：${errors[0].error}"
            else -> "${errors.size} 个订阅刷新失败，已保留上次成功的频道"
        }
    }

    /** 导入/更新单个订阅，拉取与写库在 IO 线程进行。 */
    fun refreshPlaylist(playlist: Playlist) {
        viewModelScope.launch(Dispatchers.IO) { refreshPlaylists(listOf(playlist)) }
    }

    /** 启停单个订阅。 */
    fun setPlaylistEnabled(playlist: Playlist, enabled: Boolean) {
        viewModelScope.launch(Dispatchers.IO) { repository.setPlaylistEnabled(playlist, enabled) }
    }

    /** 手动添加用户订阅源，写库在 IO 线程进行。 */
    fun addUserPlaylist(name: String, url: String) {
        val trimmedUrl = url.trim()
        // Invalid or non-http(s) input sets the error right away and launches nothing.
        if (trimmedUrl.toHttpUrlOrNull() == null) {
            _errorMessage.value = "请输入有效的 http 或 https 订阅地址"
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val playlist = repository.addUserPlaylist(name, trimmedUrl)
            // The new playlist is refreshed at once so its channels get loaded.
            refreshPlaylists(listOf(playlist))
        }
    }

    fun deleteUserPlaylist(id: Long) {
        viewModelScope.launch(Dispatchers.IO) { repository.deleteUserPlaylist(id) }
    }

    fun clearError() { _errorMessage.value = null }

    /** 刷新全部在线订阅源。 */
    fun refreshAllOnlineSources() {
        // An empty online list makes refreshPlaylists return without taking the lock.
        viewModelScope.launch(Dispatchers.IO) { refreshPlaylists(repository.getOnlinePlaylists()) }
    }
}
