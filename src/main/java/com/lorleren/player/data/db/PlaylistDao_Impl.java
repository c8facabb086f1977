/*
 * Maps Playlist objects to and from the playlists table of a Room database and exposes every
 * operation as a suspending call, or as a Flow for observeAll. The constructor builds an insert
 * adapter, a delete adapter, an update adapter and six reusable SQL statements, all tied to one
 * RoomDatabase. Write methods bind their arguments and run inside a database transaction, and the
 * shared statements are handed back for reuse afterwards. Reads acquire a pooled query, turn each
 * cursor row into a Playlist by column name and release the query; the Flow is the exception and
 * keeps its query for re-runs. Booleans are stored as 1 and 0 and read back as non-zero.
 */
package com.lorleren.player.data.db;

import kotlinx.coroutines.flow.Flow;

import androidx.room.CoroutinesRoom;

import android.database.Cursor;
import android.os.CancellationSignal;
import androidx.room.util.CursorUtil;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;

import kotlin.Unit;

import com.lorleren.player.data.model.Playlist;

import androidx.room.util.DBUtil;

import kotlin.coroutines.Continuation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Callable;

import androidx.sqlite.db.SupportSQLiteStatement;

/**
 * Implements PlaylistDao over a single RoomDatabase; every adapter and statement is created once
 * in the constructor and then reused by all later calls on this instance.
 */
@SuppressWarnings("unchecked")
public final class PlaylistDao_Impl implements PlaylistDao {
  /**
   * The database every statement is compiled against and every transaction is opened on.
   */
  private final RoomDatabase __db;

  /**
   * Writes a whole Playlist row, replacing any row it conflicts with; used by insert and
   * insertAll.
   */
  private final EntityInsertionAdapter<Playlist> __insertionAdapterOfPlaylist;

  /**
   * Deletes by primary key only, so of the Playlist passed in only its id matters.
   */
  private final EntityDeletionOrUpdateAdapter<Playlist> __deletionAdapterOfPlaylist;

  /**
   * Rewrites every column of the row whose id matches the entity's id.
   */
  private final EntityDeletionOrUpdateAdapter<Playlist> __updateAdapterOfPlaylist;

  /**
   * This and the five statements below are each compiled once and handed out by acquire and taken
   * back by release, so their SQL is never re-parsed on later calls.
   */
  private final SharedSQLiteStatement __preparedStmtOfDeleteUserPlaylist;

  private final SharedSQLiteStatement __preparedStmtOfUpdateDefaultName;

  private final SharedSQLiteStatement __preparedStmtOfSetEnabled;

  private final SharedSQLiteStatement __preparedStmtOfMarkRefreshStarted;

  private final SharedSQLiteStatement __preparedStmtOfMarkRefreshSuccess;

  private final SharedSQLiteStatement __preparedStmtOfMarkRefreshFailed;

  /**
   * All adapters and statements share __db; they compile their SQL lazily when first used, not
   * here.
   */
  public PlaylistDao_Impl(@NonNull final RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfPlaylist = new EntityInsertionAdapter<Playlist>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a Playlist built with id 0 does not claim
        // key 0 and is left to the table's own key assignment. OR REPLACE means a constraint
        // conflict, such as an existing row with the same id, deletes that row and writes this
        // one.
        return "INSERT OR REPLACE INTO `playlists` (`id`,`name`,`url`,`isBuiltin`,`isUserAdded`,`isEnabled`,`lastUpdated`,`lastAttempted`,`channelCount`,`lastError`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?)";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Playlist entity) {
        // Placeholder positions 1 to 10 follow the column list in createQuery exactly; reordering
        // either side without the other writes values into the wrong columns.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        // Booleans become 1 or 0 because SQLite has no boolean type; the read paths treat any
        // non-zero as true.
        final int _tmp = entity.isBuiltin() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isUserAdded() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindLong(7, entity.getLastUpdated());
        statement.bindLong(8, entity.getLastAttempted());
        statement.bindLong(9, entity.getChannelCount());
        statement.bindString(10, entity.getLastError());
      }
    };
    this.__deletionAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        return "DELETE FROM `playlists` WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Playlist entity) {
        statement.bindLong(1, entity.getId());
      }
    };
    this.__updateAdapterOfPlaylist = new EntityDeletionOrUpdateAdapter<Playlist>(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // OR ABORT makes a constraint violation fail the statement and throw instead of replacing
        // rows; when no row has the given id nothing changes and no error is raised.
        return "UPDATE OR ABORT `playlists` SET `id` = ?,`name` = ?,`url` = ?,`isBuiltin` = ?,`isUserAdded` = ?,`isEnabled` = ?,`lastUpdated` = ?,`lastAttempted` = ?,`channelCount` = ?,`lastError` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(@NonNull final SupportSQLiteStatement statement,
          @NonNull final Playlist entity) {
        // Positions 1 to 10 set the new values, including id itself, and position 11 is the WHERE
        // key, so the id is bound twice.
        statement.bindLong(1, entity.getId());
        statement.bindString(2, entity.getName());
        statement.bindString(3, entity.getUrl());
        final int _tmp = entity.isBuiltin() ? 1 : 0;
        statement.bindLong(4, _tmp);
        final int _tmp_1 = entity.isUserAdded() ? 1 : 0;
        statement.bindLong(5, _tmp_1);
        final int _tmp_2 = entity.isEnabled() ? 1 : 0;
        statement.bindLong(6, _tmp_2);
        statement.bindLong(7, entity.getLastUpdated());
        statement.bindLong(8, entity.getLastAttempted());
        statement.bindLong(9, entity.getChannelCount());
        statement.bindString(10, entity.getLastError());
        statement.bindLong(11, entity.getId());
      }
    };
    this.__preparedStmtOfDeleteUserPlaylist = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // The isUserAdded = 1 filter means a row that is not user-added survives even when its id
        // matches.
        final String _query = "DELETE FROM playlists WHERE id = ? AND isUserAdded = 1";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateDefaultName = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // Only rows with isUserAdded = 0 are renamed, so a user-added playlist sharing the url
        // keeps its own name.
        final String _query = "UPDATE playlists SET name = ?\n           WHERE url = ? AND isUserAdded = 0";
        return _query;
      }
    };
    this.__preparedStmtOfSetEnabled = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE playlists SET isEnabled = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRefreshStarted = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        final String _query = "UPDATE playlists SET lastAttempted = ? WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRefreshSuccess = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // One call records a successful refresh: both timestamps get the same moment, the channel
        // count is replaced and the stored error is cleared.
        final String _query = "UPDATE playlists\n           SET lastAttempted = ?,\n               lastUpdated = ?,\n               channelCount = ?,\n               lastError = ''\n           WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfMarkRefreshFailed = new SharedSQLiteStatement(__db) {
      @Override
      @NonNull
      public String createQuery() {
        // A failed refresh touches only lastAttempted and lastError, so lastUpdated and
        // channelCount keep the values of the last successful refresh.
        final String _query = "UPDATE playlists\n           SET lastAttempted = ?,\n               lastError = ?\n           WHERE id = ?";
        return _query;
      }
    };
  }

  /**
   * Each suspending method takes a Continuation and returns Object, which is either the result
   * itself or the coroutine-suspended marker, with the value then delivered through $completion.
   */
  @Override
  public Object insert(final Playlist playlist, final Continuation<? super Long> $completion) {
    // The second argument true asks Room to run the Callable in its transaction context, so the
    // write does not block the caller's thread.
    return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
      @Override
      @NonNull
      public Long call() throws Exception {
        // setTransactionSuccessful is reached only when the insert returns normally; if it throws,
        // endTransaction in the finally rolls the change back.
        __db.beginTransaction();
        try {
          // Returns the row id of the written row, which is the key the table assigned when the
          // entity carried id 0.
          final Long _result = __insertionAdapterOfPlaylist.insertAndReturnId(playlist);
          __db.setTransactionSuccessful();
          return _result;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * All playlists are written in one transaction, so if any row throws, none of the list is kept;
   * an empty list commits nothing.
   */
  @Override
  public Object insertAll(final List<Playlist> playlists, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __insertionAdapterOfPlaylist.insert(playlists);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * The count of changed rows returned by handle is discarded, so updating an id that does not
   * exist completes silently.
   */
  @Override
  public Object update(final Playlist playlist, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __updateAdapterOfPlaylist.handle(playlist);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Like update, deleting a playlist whose id has no row finishes without error.
   */
  @Override
  public Object delete(final Playlist playlist, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        __db.beginTransaction();
        try {
          __deletionAdapterOfPlaylist.handle(playlist);
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Removes the row only if it exists and is user-added; any other row with that id is left alone
   * and no error is reported.
   */
  @Override
  public Object deleteUserPlaylist(final long id, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The statement is acquired and bound before the transaction opens; the outer finally
        // releases it even when the transaction throws, otherwise the shared statement would stay
        // marked as in use.
        final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteUserPlaylist.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfDeleteUserPlaylist.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Deletes every row whose url is in the list and that is neither builtin nor user-added, so
   * builtin and user-added playlists with a listed url are kept.
   */
  @Override
  public Object deleteRetiredDefaults(final List<String> urls, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        // The SQL is built per call because the number of placeholders depends on the list, which
        // is also why no shared statement is used here.
        final StringBuilder _stringBuilder = new StringBuilder();
        _stringBuilder.append("DELETE FROM playlists\n");
        _stringBuilder.append("           WHERE url IN (");
        final int _inputSize = urls.size();
        // one comma-separated placeholder per url
        for (int _i = 0; _i < _inputSize; _i++) {
          _stringBuilder.append("?");
          // No comma after the last placeholder: for three urls the clause reads "IN (?,?,?)"; for
          // an empty list it reads "IN ()", which SQLite accepts and which deletes nothing.
          if (_i < _inputSize - 1) {
            _stringBuilder.append(",");
          }
        }
        _stringBuilder.append(") AND isBuiltin = 0 AND isUserAdded = 0");
        final String _sql = _stringBuilder.toString();
        final SupportSQLiteStatement _stmt = __db.compileStatement(_sql);
        int _argIndex = 1;
        // Binding walks the list in the same order the placeholders were emitted, so urls.get(0)
        // fills position 1, urls.get(1) position 2 and so on.
        for (String _item : urls) {
          _stmt.bindString(_argIndex, _item);
          _argIndex++;
        }
        __db.beginTransaction();
        try {
          _stmt.executeUpdateDelete();
          __db.setTransactionSuccessful();
          return Unit.INSTANCE;
        } finally {
          __db.endTransaction();
        }
      }
    }, $completion);
  }

  /**
   * Flips the enabled flag of one row by id without touching any other column or the builtin and
   * user-added markers.
   */
  @Override
  public Object setEnabled(final long id, final boolean enabled, final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfSetEnabled.acquire();
        int _argIndex = 1;
        // Stored as 1 or 0 to match how the insert adapter writes isEnabled.
        final int _tmp = enabled ? 1 : 0;
        _stmt.bindLong(_argIndex, _tmp);
        // Position 1 is the new flag and position 2 the row id, in the order the SQL names them,
        // not the order of the method's parameters.
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfSetEnabled.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Records only that a refresh began at nowMs; the success or failure call is what later updates
   * the other refresh columns.
   */
  @Override
  public Object markRefreshStarted(final long id, final long nowMs,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRefreshStarted.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nowMs);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkRefreshStarted.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * nowMs fills both position 1, lastAttempted, and position 2, lastUpdated, so after a success
   * the two timestamps are equal.
   */
  @Override
  public Object markRefreshSuccess(final long id, final long nowMs, final int channelCount,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRefreshSuccess.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nowMs);
        _argIndex = 2;
        _stmt.bindLong(_argIndex, nowMs);
        _argIndex = 3;
        // channelCount is an int widened to long for binding, so every int value fits.
        _stmt.bindLong(_argIndex, channelCount);
        _argIndex = 4;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkRefreshSuccess.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * error is bound as text at position 2 between the timestamp and the id, matching the SET then
   * WHERE order in the SQL.
   */
  @Override
  public Object markRefreshFailed(final long id, final long nowMs, final String error,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfMarkRefreshFailed.acquire();
        int _argIndex = 1;
        _stmt.bindLong(_argIndex, nowMs);
        _argIndex = 2;
        _stmt.bindString(_argIndex, error);
        _argIndex = 3;
        _stmt.bindLong(_argIndex, id);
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
          __preparedStmtOfMarkRefreshFailed.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * Renames the non-user-added row or rows with this url; name is bound at position 1 and url at
   * position 2, the reverse of the parameter order.
   */
  @Override
  public Object updateDefaultName(final String url, final String name,
      final Continuation<? super Unit> $completion) {
    return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
      @Override
      @NonNull
      public Unit call() throws Exception {
        final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateDefaultName.acquire();
        int _argIndex = 1;
        _stmt.bindString(_argIndex, name);
        _argIndex = 2;
        _stmt.bindString(_argIndex, url);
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
          __preparedStmtOfUpdateDefaultName.release(_stmt);
        }
      }
    }, $completion);
  }

  /**
   * A read, so false keeps it out of a transaction, and the CancellationSignal lets cancelling the
   * coroutine abort the running query.
   */
  @Override
  public Object countByUrl(final String url, final Continuation<? super Integer> $completion) {
    final String _sql = "SELECT COUNT(*) FROM playlists WHERE url = ?";
    // The pooled query is acquired outside the Callable but released only in its finally, so it
    // stays bound until the query has actually run.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Integer>() {
      @Override
      @NonNull
      public Integer call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final Integer _result;
          // COUNT(*) always yields exactly one row, so the else branch returning 0 only guards
          // against an empty cursor.
          if (_cursor.moveToFirst()) {
            final int _tmp;
            _tmp = _cursor.getInt(0);
            _result = _tmp;
          } else {
            _result = 0;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns a Flow that emits the whole ordered list on collection and again after each committed
   * change to the playlists table.
   */
  @Override
  public Flow<List<Playlist>> observeAll() {
    // isBuiltin DESC puts builtin rows (1) before the rest (0), and id ASC orders each group; rows
    // with ids 5 builtin, 2 not builtin and 7 builtin come out as 5, 7, 2.
    final String _sql = "SELECT * FROM playlists ORDER BY isBuiltin DESC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    // Only changes to these tables trigger a re-run; a change elsewhere does not refresh the Flow.
    final String[] _tableNames = new String[]{"playlists"};
    final Callable<List<Playlist>> _callable = new Callable<List<Playlist>>() {
      @Override
      @NonNull
      public List<Playlist> call() throws Exception {
        // Runs on every re-emission, so the statement must stay alive across calls and is not
        // released here.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          // Column positions are resolved by name once per query, before the loop; a missing
          // column throws here rather than yielding wrong data.
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsBuiltin = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuiltin");
          final int _cursorIndexOfIsUserAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAdded");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLastAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempted");
          final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          // The list is presized from the cursor's row count, so an empty table yields an empty
          // list, never null.
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Playlist _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsBuiltin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBuiltin);
            // Any non-zero value reads as true, the inverse of the 1 or 0 written by the adapters.
            _tmpIsBuiltin = _tmp != 0;
            final boolean _tmpIsUserAdded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAdded);
            _tmpIsUserAdded = _tmp_1 != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_2 != 0;
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final long _tmpLastAttempted;
            _tmpLastAttempted = _cursor.getLong(_cursorIndexOfLastAttempted);
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
            final String _tmpLastError;
            _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            _item = new Playlist(_tmpId,_tmpName,_tmpUrl,_tmpIsBuiltin,_tmpIsUserAdded,_tmpIsEnabled,_tmpLastUpdated,_tmpLastAttempted,_tmpChannelCount,_tmpLastError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // The statement is released only when the Callable itself is collected, because the Flow may
      // re-run it at any time until then.
      @Override
      public void finalize() {
        _statement.release();
      }
    };
    // re-runs the query whenever the playlists table changes
    return CoroutinesRoom.createFlow(__db, false, _tableNames, _callable);
  }

  /**
   * One-shot version of observeAll with the same ordering; it returns a snapshot and does not
   * follow later changes.
   */
  @Override
  public Object getAll(final Continuation<? super List<Playlist>> $completion) {
    final String _sql = "SELECT * FROM playlists ORDER BY isBuiltin DESC, id ASC";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<List<Playlist>>() {
      @Override
      @NonNull
      public List<Playlist> call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsBuiltin = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuiltin");
          final int _cursorIndexOfIsUserAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAdded");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLastAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempted");
          final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final List<Playlist> _result = new ArrayList<Playlist>(_cursor.getCount());
          while (_cursor.moveToNext()) {
            final Playlist _item;
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsBuiltin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBuiltin);
            _tmpIsBuiltin = _tmp != 0;
            final boolean _tmpIsUserAdded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAdded);
            _tmpIsUserAdded = _tmp_1 != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_2 != 0;
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final long _tmpLastAttempted;
            _tmpLastAttempted = _cursor.getLong(_cursorIndexOfLastAttempted);
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
            final String _tmpLastError;
            _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            _item = new Playlist(_tmpId,_tmpName,_tmpUrl,_tmpIsBuiltin,_tmpIsUserAdded,_tmpIsEnabled,_tmpLastUpdated,_tmpLastAttempted,_tmpChannelCount,_tmpLastError);
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
          // Released together with the cursor, since a one-shot query never runs again.
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Returns the single row with this id or null when there is none; LIMIT 1 stops the scan after
   * the first match.
   */
  @Override
  public Object getById(final long id, final Continuation<? super Playlist> $completion) {
    final String _sql = "SELECT * FROM playlists WHERE id = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, id);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Playlist>() {
      @Override
      @Nullable
      public Playlist call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsBuiltin = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuiltin");
          final int _cursorIndexOfIsUserAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAdded");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLastAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempted");
          final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final Playlist _result;
          // moveToFirst is false on an empty result, which is how a missing id becomes the null
          // result.
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsBuiltin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBuiltin);
            _tmpIsBuiltin = _tmp != 0;
            final boolean _tmpIsUserAdded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAdded);
            _tmpIsUserAdded = _tmp_1 != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_2 != 0;
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final long _tmpLastAttempted;
            _tmpLastAttempted = _cursor.getLong(_cursorIndexOfLastAttempted);
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
            final String _tmpLastError;
            _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            _result = new Playlist(_tmpId,_tmpName,_tmpUrl,_tmpIsBuiltin,_tmpIsUserAdded,_tmpIsEnabled,_tmpLastUpdated,_tmpLastAttempted,_tmpChannelCount,_tmpLastError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Looks up a playlist by url and returns null when none matches.
   */
  @Override
  public Object getByUrl(final String url, final Continuation<? super Playlist> $completion) {
    // Without ORDER BY, when several rows share the url, LIMIT 1 returns whichever one SQLite
    // reads first.
    final String _sql = "SELECT * FROM playlists WHERE url = ? LIMIT 1";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindString(_argIndex, url);
    final CancellationSignal _cancellationSignal = new CancellationSignal();
    return CoroutinesRoom.execute(__db, false, _cancellationSignal, new Callable<Playlist>() {
      @Override
      @Nullable
      public Playlist call() throws Exception {
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
          final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
          final int _cursorIndexOfName = CursorUtil.getColumnIndexOrThrow(_cursor, "name");
          final int _cursorIndexOfUrl = CursorUtil.getColumnIndexOrThrow(_cursor, "url");
          final int _cursorIndexOfIsBuiltin = CursorUtil.getColumnIndexOrThrow(_cursor, "isBuiltin");
          final int _cursorIndexOfIsUserAdded = CursorUtil.getColumnIndexOrThrow(_cursor, "isUserAdded");
          final int _cursorIndexOfIsEnabled = CursorUtil.getColumnIndexOrThrow(_cursor, "isEnabled");
          final int _cursorIndexOfLastUpdated = CursorUtil.getColumnIndexOrThrow(_cursor, "lastUpdated");
          final int _cursorIndexOfLastAttempted = CursorUtil.getColumnIndexOrThrow(_cursor, "lastAttempted");
          final int _cursorIndexOfChannelCount = CursorUtil.getColumnIndexOrThrow(_cursor, "channelCount");
          final int _cursorIndexOfLastError = CursorUtil.getColumnIndexOrThrow(_cursor, "lastError");
          final Playlist _result;
          if (_cursor.moveToFirst()) {
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            final String _tmpName;
            _tmpName = _cursor.getString(_cursorIndexOfName);
            final String _tmpUrl;
            _tmpUrl = _cursor.getString(_cursorIndexOfUrl);
            final boolean _tmpIsBuiltin;
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfIsBuiltin);
            _tmpIsBuiltin = _tmp != 0;
            final boolean _tmpIsUserAdded;
            final int _tmp_1;
            _tmp_1 = _cursor.getInt(_cursorIndexOfIsUserAdded);
            _tmpIsUserAdded = _tmp_1 != 0;
            final boolean _tmpIsEnabled;
            final int _tmp_2;
            _tmp_2 = _cursor.getInt(_cursorIndexOfIsEnabled);
            _tmpIsEnabled = _tmp_2 != 0;
            final long _tmpLastUpdated;
            _tmpLastUpdated = _cursor.getLong(_cursorIndexOfLastUpdated);
            final long _tmpLastAttempted;
            _tmpLastAttempted = _cursor.getLong(_cursorIndexOfLastAttempted);
            final int _tmpChannelCount;
            _tmpChannelCount = _cursor.getInt(_cursorIndexOfChannelCount);
            final String _tmpLastError;
            _tmpLastError = _cursor.getString(_cursorIndexOfLastError);
            _result = new Playlist(_tmpId,_tmpName,_tmpUrl,_tmpIsBuiltin,_tmpIsUserAdded,_tmpIsEnabled,_tmpLastUpdated,_tmpLastAttempted,_tmpChannelCount,_tmpLastError);
          } else {
            _result = null;
          }
          return _result;
        } finally {
          _cursor.close();
          _statement.release();
        }
      }
    }, $completion);
  }

  /**
   * Empty because every column maps straight to a long, int, String or a 0/1 boolean, so no type
   * converters are needed.
   */
  @NonNull
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }
}
