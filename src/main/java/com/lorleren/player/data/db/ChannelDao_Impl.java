/*
 * Implements ChannelDao on a Room database by running SQL against the channels table and turning
 * rows into Channel objects. Writes run through CoroutinesRoom.execute inside an explicit
 * transaction, so a failure before setTransactionSuccessful leaves the table unchanged. The
 * one-shot reads run a single query and release their statement afterwards. The observe methods
 * return Flows that Room re-queries whenever the channels or playlists table changes, and they
 * include only channels whose playlist is enabled. Each channel's url list is stored as one text
 * column, flattened and rebuilt by a single StringListConverter shared by the insert and update
 * adapters and the row readers.
 */
package com.lorleren.player.data.db;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.util.CursorUtil;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.lorleren.player.data.model.Channel;
import com.lorleren.player.data.model.StringListConverter;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

@SuppressWarnings({"unchecked", "deprecation"})
public final class ChannelDao_Impl implements ChannelDao {
  // Database every query and transaction goes through; the adapters and the shared statement below
  // are tied to it in the constructor.
  private final RoomDatabase __db;

  // Builds and binds the INSERT OR REPLACE statement that both insert and insertAll use.
  private final EntityInsertionAdapter<Channel> __insertionAdapterOfChannel;

  // Deletes a single row picked by primary key; only delete uses it.
  private final EntityDeletionOrUpdateAdapter<Channel> __deletionAdapterOfChannel;

  // Rewrites every column of the row whose id matches; only update uses it.
  private final EntityDeletionOrUpdateAdapter<Channel> __updateAdapterOfChannel;

  // Compiled delete-by-playlist statement, reused between calls through acquire and release.
  private final SharedSQLiteStatement __preparedStmtOfDeleteByPlaylistId;

  // Turns Channel.urls into the single string stored in the urls column and back again.
  private final StringListConverter __stringListConverter = new StringListConverter();

  public ChannelDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChannel = new EntityInsertionAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) stores an id of 0 as NULL, so SQLite assigns the key, while a nonzero id
        // that already exists makes OR REPLACE drop the old row and write this one. For example,
        // id 0 inserts a fresh row and insertAndReturnId yields its new rowid; id 42 with row 42
        // present replaces that row and yields 42.
        return "INSERT OR REPLACE INTO `channels` (`id`,`name`,`group`,`url`,`urls`,`logoUrl`,`playlistId`,`sortOrder`) VALUES (nullif(?, 0),?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Channel entity) {
        // Values are bound by position and must follow the column order in createQuery: 1 id, 2
        // name, 3 group, 4 url, 5 urls, 6 logoUrl, 7 playlistId, 8 sortOrder.
        statement.bindLong(1, entity.getId());
        // Text columns go through bindString, which does not accept null, so name, group, url, the
        // converted urls and logoUrl must all be non-null.
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getGroup());
        statement.bindString(4, entity.getUrl());
        // The whole list becomes one string here, and toList on read has to undo exactly what
        // fromList produced or the urls come back changed.
        final String _tmp = __stringListConverter.fromList(entity.getUrls());
        statement.bindString(5, _tmp);
        statement.bindString(6, entity.getLogoUrl());
        statement.bindLong(7, entity.getPlaylistId());
        statement.bindLong(8, entity.getSortOrder());
      }
    };
    this.__deletionAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `channels` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Channel entity) {
        // Only the id is bound, so the other fields of the Channel play no part, and an id with no
        // matching row deletes nothing.
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfChannel = new EntityDeletionOrUpdateAdapter<Channel>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw; update then never reaches
        // setTransactionSuccessful, so nothing is committed. A Channel whose id matches no row
        // changes nothing and raises no error.
        return "UPDATE OR ABORT `channels` SET `id` = ?,`name` = ?,`group` = ?,`url` = ?,`urls` = ?,`logoUrl` = ?,`playlistId` = ?,`sortOrder` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement statement, Channel entity) {
        // Position 1 sets the id and position 9 selects the row, both taken from the same getId,
        // so this statement never moves a row to a different key.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getGroup());
        statement.bindString(4, entity.getUrl());
        final String _tmp = __stringListConverter.fromList(entity.getUrls());
        statement.bindString(5, _tmp);
        statement.bindString(6, entity.getLogoUrl());
        statement.bindLong(7, entity.getPlaylistId());
        statement.bindLong(8, entity.getSortOrder());
        statement.bindLong(9, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteByPlaylistId = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // Removes every channel of one playlist with a single statement.
        final String _query = "DELETE FROM channels WHERE playlistId = ?";
        return _query;
      }
    };
  }

  // Inserts one channel and resolves the continuation with the row id SQLite reports, which for an
  // id of 0 is the newly assigned key.
  @Override
  public Object insert(final Channel channel, final Continuation continuation) {
    // The true flag makes Room run the Callable on its transaction executor rather than on the
    // caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      public Long call() throws Exception {
        // endTransaction in the finally commits only if setTransactionSuccessful was reached and
        // otherwise rolls back, while the exception still reaches the caller.
        __db.beginTransaction();
        try {
          final Long _result = __insertionAdapterOfChannel.insertAndReturnId(channel);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  // Writes the whole list in one transaction, so if any insert throws, none of the channels are
  // kept. An empty list commits nothing. Two channels sharing a nonzero id leave only the later
  // one.
  @Override
  public Object insertAll(final List<Channel> channels, final Continuation<? super Unit> continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfChannel.insert(channels);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object update(final Channel channel, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          // The changed-row count returned by handle is not passed on; the continuation always
          // receives Unit.
          __updateAdapterOfChannel.handle(channel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object delete(final Channel channel, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfChannel.handle(channel);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, continuation);
  }

  @Override
  public Object deleteByPlaylistId(final long playlistId, final Continuation continuation) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      public Unit call() throws Exception {
        // acquire hands out the shared compiled statement, or a fresh one if it is already in use,
        // and the outer finally returns it even when the delete throws.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteByPlaylistId.acquire();
        int _argIndex = 1;
        // The id is bound before the transaction opens; a playlist with no channels deletes zero
        // rows and still commits.
        _stmt.bindLong(_argIndex, playlistId);
        try {
          __db.beginTransaction();
          try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
            return Unit.INSTANCE;
          } finally {
            __db.endTransaction();
          }
        } finally {
          __preparedStmtOfDeleteByPlaylistId.release(_stmt);
        }
      }
    }, continuation);
  }

  // Reads every channel whatever its playlist's state, ordered by group, then sortOrder, then
  // name. For example, (News,2,B), (News,1,Z) and (Film,5,A) come back as Film/A, News/Z, News/B.
  @Override
  public Object getAll(final Continuation continuation) {
    final String _sql = "SELECT * FROM channels ORDER BY `group`, sortOrder, name";
    // The query object is acquired per call and released in the finally below, after the cursor is
    // closed.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    // false runs this as a plain read rather than inside a transaction.
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are looked up by name once per query, and getColumnIndexOrThrow
          // throws if any is missing, so a renamed column fails loudly instead of reading the
          // wrong field.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          // The list is sized to the row count up front; an empty result gives an empty list, not
          // null.
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final List<String> _tmpUrls;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUrls);
            // Rebuilds the list from the single stored string, undoing fromList from the write
            // path.
            _tmpUrls = __stringListConverter.toList(_tmp);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSortOrder;
            // sortOrder is read as an int to match the Channel constructor, although the writes
            // bind it with bindLong.
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            // Arguments follow Channel's constructor order: id, name, group, url, urls, logoUrl,
            // playlistId, sortOrder.
            _item = new Channel(_tmpId,_tmpName,_tmpGroup,_tmpUrl,_tmpUrls,_tmpLogoUrl,_tmpPlaylistId,_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  @Override
  public Object getByPlaylistId(final long playlistId, final Continuation continuation) {
    // Unlike getAll, this sorts by sortOrder then name within one playlist and does not check
    // whether that playlist is enabled.
    final String _sql = "SELECT * FROM channels WHERE playlistId = ? ORDER BY sortOrder, name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The playlist id is bound once, when the call is made, before the query runs on Room's
    // executor.
    _statement.bindLong(_argIndex, playlistId);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final List<String> _tmpUrls;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUrls);
            _tmpUrls = __stringListConverter.toList(_tmp);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item = new Channel(_tmpId,_tmpName,_tmpGroup,_tmpUrl,_tmpUrls,_tmpLogoUrl,_tmpPlaylistId,_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, continuation);
  }

  // The inner join drops channels whose playlist row is missing or disabled, so switching
  // isEnabled on a playlist hides or shows all its channels at once.
  @Override
  public Flow observeAll() {
    final String _sql = "SELECT channels.* FROM channels\n           INNER JOIN playlists ON playlists.id = channels.playlistId\n           WHERE playlists.isEnabled = 1\n           ORDER BY channels.`group`, channels.sortOrder, channels.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Naming both tables makes Room rerun the query when either changes, so a new list is emitted
    // after a playlist is toggled as well as after channel edits.
    final Flow _flowBlock = CoroutinesRoom.createFlow(__db, false, new String[]{"channels","playlists"}, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        // This body runs again on every emission with the same _statement, which is why it closes
        // only the cursor and keeps the statement.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final List<String> _tmpUrls;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUrls);
            _tmpUrls = __stringListConverter.toList(_tmp);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item = new Channel(_tmpId,_tmpName,_tmpGroup,_tmpUrl,_tmpUrls,_tmpLogoUrl,_tmpPlaylistId,_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when this Callable is finalized, because the Flow may run
      // the query again at any point before then.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
    return _flowBlock;
  }

  // Emits the sorted distinct group names among channels of enabled playlists; for example,
  // channels in News, News and Sports give [News, Sports].
  @Override
  public Flow observeGroups() {
    final String _sql = "SELECT DISTINCT channels.`group` FROM channels\n           INNER JOIN playlists ON playlists.id = channels.playlistId\n           WHERE playlists.isEnabled = 1\n           ORDER BY channels.`group`";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final Flow _flowBlock = CoroutinesRoom.createFlow(__db, false, new String[]{"channels","playlists"}, new Callable<List<String>>() {
      @Override
      public List<String> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final List<String> _result = new ArrayList<String>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final String _item;
            // The query selects a single column, so index 0 is read directly, with no lookup by
            // name.
            _item = _cursor.getString(0);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
    return _flowBlock;
  }

  // The group is bound once when the Flow is built and every re-query reuses it, so watching
  // another group needs a new call.
  @Override
  public Flow observeByGroup(final String group) {
    final String _sql = "SELECT channels.* FROM channels\n           INNER JOIN playlists ON playlists.id = channels.playlistId\n           WHERE playlists.isEnabled = 1 AND channels.`group` = ?\n           ORDER BY channels.sortOrder, channels.name";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // Matching is equality on the stored group text, so only channels whose group equals this
    // argument are returned.
    _statement.bindString(_argIndex, group);
    final Flow _flowBlock = CoroutinesRoom.createFlow(__db, false, new String[]{"channels","playlists"}, new Callable<List<Channel>>() {
      @Override
      public List<Channel> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfGroup = CursorUtil.getColumnIndexOrThrow(_cursor, "group");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfUrls = CursorUtil.getColumnIndexOrThrow(_cursor, "urls");
          final int _cursorIndexOfLogoUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "logoUrl");
          final int _cursorIndexOfPlaylistId = CursorUtil.getColumnIndexOrThrow(_cursor, "playlistId");
          final int _cursorIndexOfSortOrder = CursorUtil.getColumnIndexOrThrow(_cursor, "sortOrder");
          final List<Channel> _result = new ArrayList<Channel>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Channel _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpGroup;
            _tmpGroup = _cursor.getString(_cursorIndexOfGroup);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final List<String> _tmpUrls;
            final String _tmp;
            _tmp = _cursor.getString(_cursorIndexOfUrls);
            _tmpUrls = __stringListConverter.toList(_tmp);
            final String _tmpLogoUrl;
            _tmpLogoUrl = _cursor.getString(_cursorIndexOfLogoUrl);
            final long _tmpPlaylistId;
            _tmpPlaylistId = _cursor.getLong(_cursorIndexOfPlaylistId);
            final int _tmpSortOrder;
            _tmpSortOrder = _cursor.getInt(_cursorIndexOfSortOrder);
            _item = new Channel(_tmpId,_tmpName,_tmpGroup,_tmpUrl,_tmpUrls,_tmpLogoUrl,_tmpPlaylistId,_tmpSortOrder);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
    return _flowBlock;
  }

  // Returns an empty list: no converter has to be handed in from outside, since this class creates
  // its own StringListConverter.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
