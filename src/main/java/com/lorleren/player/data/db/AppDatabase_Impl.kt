/*
 * Implements the version 3 Room database: it creates the playlists and channels tables, validates
 * an existing file against the expected schema, and clears all rows on request. createOpenHelper
 * passes a RoomOpenHelper delegate to the framework SQLite helper, and Room calls its hooks as the
 * file is created, migrated or opened. The DAO getters build each DAO once and share it, and both
 * tables are registered with the invalidation tracker so writes can notify observers.
 */
package com.lorleren.player.data.db

import android.database.Cursor
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.RoomOpenHelper
import androidx.room.migration.AutoMigrationSpec
import androidx.room.migration.Migration
import androidx.room.util.TableInfo
import java.util.HashMap
import java.util.HashSet
import androidx.sqlite.db.SupportSQLiteDatabase
import androidx.sqlite.db.SupportSQLiteOpenHelper
import androidx.sqlite.db.framework.FrameworkSQLiteOpenHelperFactory

class AppDatabase_Impl : AppDatabase() {
  /**
   * The cached DAOs are volatile so that the unlocked null checks in the getters see an instance
   * that another thread has set.
   */
  @Volatile
  private var _playlistDao: PlaylistDao? = null

  @Volatile
  private var _channelDao: ChannelDao? = null

  public override fun createOpenHelper(config: DatabaseConfiguration): SupportSQLiteOpenHelper {
    // The identity hash passed after this delegate matches the one createAllTables writes into
    // room_master_table, and Room compares the two when it opens the file.
    val _openCallback: RoomOpenHelper = RoomOpenHelper(config, object : RoomOpenHelper.Delegate(3) {
      override fun createAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `isBuiltin` INTEGER NOT NULL, `isUserAdded` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `lastAttempted` INTEGER NOT NULL, `channelCount` INTEGER NOT NULL, `lastError` TEXT NOT NULL)")
        // Deleting a playlist cascades to its channels, but only because onOpen turns on
        // foreign_keys.
        db.execSQL("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `group` TEXT NOT NULL, `url` TEXT NOT NULL, `urls` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_playlistId` ON `channels` (`playlistId`)")
        db.execSQL("CREATE INDEX IF NOT EXISTS `index_channels_group` ON `channels` (`group`)")
        // room_master_table holds a single row with id 42, whose hash records which schema built
        // this file.
        db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f75f0c446e250bb859189bc1621fef63')")
      }

      // Used for destructive migrations, such as an upgrade from version 1 that AppDatabase
      // allows; it drops both tables and then notifies the registered callbacks.
      override fun dropAllTables(db: SupportSQLiteDatabase) {
        db.execSQL("DROP TABLE IF EXISTS `playlists`")
        db.execSQL("DROP TABLE IF EXISTS `channels`")
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: SupportSQLiteDatabase) {
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onCreate(db)
          }
        }
      }

      override fun onOpen(db: SupportSQLiteDatabase) {
        // Stores the handle first so that the invalidation tracker and the callbacks get a usable
        // database, and turns on foreign keys, which SQLite leaves off by default on each
        // connection.
        mDatabase = db
        db.execSQL("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks!!.indices) {
            mCallbacks!!.get(_i).onOpen(db)
          }
        }
      }

      // Drops leftover FTS content sync triggers before migrating.
      override fun onPreMigrate(db: SupportSQLiteDatabase) {
        val _result = buildList<String> {
          // All trigger names are collected and the cursor is closed before any DROP runs, so
          // sqlite_master is not changed while it is still being read.
          val _cursor: Cursor = db.query("SELECT name FROM sqlite_master WHERE type = 'trigger'")
          _cursor.use {
            while (_cursor.moveToNext()) {
              add(_cursor.getString(0))
            }
          }
        }
        _result.forEach {
          val _triggerName: String = it
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.execSQL("DROP TRIGGER IF EXISTS " + _triggerName)
          }
        }
      }

      override fun onPostMigrate(db: SupportSQLiteDatabase) {
      }

      // Builds the expected shape of each table and compares it with what TableInfo.read finds in
      // the file. The first mismatch returns false with both descriptions, and Room turns that
      // result into an error.
      override fun onValidateSchema(db: SupportSQLiteDatabase): RoomOpenHelper.ValidationResult {
        val _columnsPlaylists: HashMap<String, TableInfo.Column> = HashMap(10)
        // Column arguments are the name, the SQL type, not-null, the primary-key position (1 for
        // id, 0 for the other columns) and the default (none).
        _columnsPlaylists.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsPlaylists.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsPlaylists.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsPlaylists.put("isBuiltin", TableInfo.Column("isBuiltin", "INTEGER", true, 0, null, 1))
        _columnsPlaylists.put("isUserAdded", TableInfo.Column("isUserAdded", "INTEGER", true, 0, null, 1))
        _columnsPlaylists.put("isEnabled", TableInfo.Column("isEnabled", "INTEGER", true, 0, null, 1))
        _columnsPlaylists.put("lastUpdated", TableInfo.Column("lastUpdated", "INTEGER", true, 0, null, 1))
        _columnsPlaylists.put("lastAttempted", TableInfo.Column("lastAttempted", "INTEGER", true, 0, null, 1))
        _columnsPlaylists.put("channelCount", TableInfo.Column("channelCount", "INTEGER", true, 0, null, 1))
        _columnsPlaylists.put("lastError", TableInfo.Column("lastError", "TEXT", true, 0, null, 1))
        val _foreignKeysPlaylists: HashSet<TableInfo.ForeignKey> = HashSet(0)
        val _indicesPlaylists: HashSet<TableInfo.Index> = HashSet(0)
        val _infoPlaylists: TableInfo = TableInfo("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists)
        val _existingPlaylists: TableInfo = TableInfo.read(db, "playlists")
        // For example, a file upgraded to version 3 without the lastError column fails this
        // comparison.
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return RoomOpenHelper.ValidationResult(false,
              "playlists(com.lorleren.player.data.model.Playlist).\n"
                  + " Expected:\n" + _infoPlaylists + "\n"
                  + " Found:\n" + _existingPlaylists)
        }
        val _columnsChannels: HashMap<String, TableInfo.Column> = HashMap(8)
        _columnsChannels.put("id", TableInfo.Column("id", "INTEGER", true, 1, null, 1))
        _columnsChannels.put("name", TableInfo.Column("name", "TEXT", true, 0, null, 1))
        _columnsChannels.put("group", TableInfo.Column("group", "TEXT", true, 0, null, 1))
        _columnsChannels.put("url", TableInfo.Column("url", "TEXT", true, 0, null, 1))
        _columnsChannels.put("urls", TableInfo.Column("urls", "TEXT", true, 0, null, 1))
        _columnsChannels.put("logoUrl", TableInfo.Column("logoUrl", "TEXT", true, 0, null, 1))
        _columnsChannels.put("playlistId", TableInfo.Column("playlistId", "INTEGER", true, 0, null, 1))
        _columnsChannels.put("sortOrder", TableInfo.Column("sortOrder", "INTEGER", true, 0, null, 1))
        val _foreignKeysChannels: HashSet<TableInfo.ForeignKey> = HashSet(1)
        // Arguments are the parent table, the ON DELETE action, the ON UPDATE action, the child
        // columns and the parent columns, and they must match the clause in createAllTables.
        _foreignKeysChannels.add(TableInfo.ForeignKey("playlists", "CASCADE", "NO ACTION", listOf("playlistId"), listOf("id")))
        val _indicesChannels: HashSet<TableInfo.Index> = HashSet(2)
        _indicesChannels.add(TableInfo.Index("index_channels_playlistId", false, listOf("playlistId"), listOf("ASC")))
        _indicesChannels.add(TableInfo.Index("index_channels_group", false, listOf("group"), listOf("ASC")))
        val _infoChannels: TableInfo = TableInfo("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels)
        val _existingChannels: TableInfo = TableInfo.read(db, "channels")
        if (!_infoChannels.equals(_existingChannels)) {
          return RoomOpenHelper.ValidationResult(false,
              "channels(com.lorleren.player.data.model.Channel).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels)
        }
        return RoomOpenHelper.ValidationResult(true, null)
      }
    }, "f75f0c446e250bb859189bc1621fef63")
    // The helper opens this literal file name rather than config.name, so it must stay equal to
    // DB_NAME in AppDatabase.
    val _helper: SupportSQLiteOpenHelper = FrameworkSQLiteOpenHelperFactory().create(SupportSQLiteOpenHelper.Configuration(config.context, "lorleren.db", _openCallback))
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no FTS shadow tables or views, so both maps are empty.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlists",
        "channels")
  }

  public override fun clearAllTables() {
    // Throws when called on the main thread.
    super.assertNotMainThread()
    val _db: SupportSQLiteDatabase = super.openHelper.writableDatabase
    try {
      super.beginTransaction()
      // Delays foreign key checks until commit, so the state between the two DELETE statements is
      // not checked.
      _db.execSQL("PRAGMA defer_foreign_keys = TRUE")
      _db.execSQL("DELETE FROM `playlists`")
      _db.execSQL("DELETE FROM `channels`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even if a DELETE throws; the checkpoint then copies the write-ahead log into the main
      // database file.
      super.endTransaction()
      _db.query("PRAGMA wal_checkpoint(FULL)").close()
      // VACUUM cannot run inside a transaction, so it is skipped while an outer transaction, such
      // as one that wraps this call, is still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM")
      }
    }
  }

  /**
   * Maps each DAO interface to the converter classes that its generated implementation reports.
   */
  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(PlaylistDao::class.java, PlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChannelDao::class.java, ChannelDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  /**
   * No auto-migrations are declared, so this set and the list below are empty, and upgrades rely
   * on MIGRATION_2_3 or the destructive fallback.
   */
  public override fun getRequiredAutoMigrationSpecs():
      Set<Class<out AutoMigrationSpec>> {
    val _autoMigrationSpecsSet: HashSet<Class<out AutoMigrationSpec>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<out AutoMigrationSpec>, AutoMigrationSpec>):
      List<Migration> {
    val _autoMigrations: MutableList<Migration> = mutableListOf()
    return _autoMigrations
  }

  /**
   * The unlocked read returns the cached DAO, and the re-check under the lock ensures that
   * concurrent first calls build only one PlaylistDao_Impl.
   */
  public override fun playlistDao(): PlaylistDao {
    if (_playlistDao != null) {
      return _playlistDao!!
    }
    synchronized(this) {
      if (_playlistDao == null) {
        _playlistDao = PlaylistDao_Impl(this)
      }
      return _playlistDao!!
    }
  }

  /**
   * Uses the same double-checked pattern and the same lock as playlistDao.
   */
  public override fun channelDao(): ChannelDao {
    if (_channelDao != null) {
      return _channelDao!!
    }
    synchronized(this) {
      if (_channelDao == null) {
        _channelDao = ChannelDao_Impl(this)
      }
      return _channelDao!!
    }
  }
}
