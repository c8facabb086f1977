package com.lorleren.player.data.db;

import flow.Flow;

import com.lorleren.player.data.model.Playlist;

import coroutines.Continuation;

import java.util.List;

public interface PlaylistDao {

    Object insert(Playlist playlist, Continuation continuation);

    Object insertAll(List<Playlist> playlists, Continuation continuation);

    Object update(Playlist playlist, Continuation continuation);

    Object delete(Playlist playlist, Continuation continuation);

    Object getAll(Continuation continuation);

    Flow observeAll();

    Object deleteUserPlaylist(long id, Continuation continuation);

    /**
     * Takes the list of URLs to keep; default playlists whose URL is not in it are the ones meant
     * to be removed.
     */
    Object deleteRetiredDefaults(List<String> keepUrls, Continuation continuation);

    Object setEnabled(long id, boolean enabled, Continuation continuation);

    /**
     * Each refresh mark takes the playlist id and a time in milliseconds; success also records the
     * channel count and failure an error text.
     */
    Object markRefreshStarted(long id, long ms, Continuation continuation);

    Object markRefreshSuccess(long id, long ms, int count, Continuation continuation);

    Object markRefreshFailed(long id, long ms, String error, Continuation continuation);

    Object getById(long id, Continuation continuation);

    Object getByUrl(String url, Continuation continuation);

    Object countByUrl(String url, Continuation continuation);

    /**
     * Renames by matching the old name rather than an id, so every row holding that name is
     * affected.
     */
    Object updateDefaultName(String oldName, String newName, Continuation continuation);
}
