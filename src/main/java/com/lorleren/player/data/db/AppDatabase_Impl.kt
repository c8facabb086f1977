package com.lorleren.player.data.db

import android.database.Cursor
import androidx.room.DatabaseConfiguration
import androidx.room.InvalidationTracker
import androidx.room.x_2
import androidx.room.y
import androidx.room.z
import i0.d_2
import i0.e_2
import java.util.HashMap
import java.util.HashSet
import o0.a_2
import o0.b_2
import p0.h_2

class AppDatabase_Impl : AppDatabase() {
  /**
   * Volatile for the double-checked creation in playlistDao() and channelDao().
   */
  @Volatile
  private var _playlistDao: PlaylistDao? = null

  @Volatile
  private var _channelDao: ChannelDao? = null

  public override fun createOpenHelper(config: DatabaseConfiguration): b_2 {
    // Version 3, the version that MIGRATION_2_3 in AppDatabase upgrades to.
    val _openCallback: z = z(config, object : x_2(3) {
      override fun createAllTables(db: a_2) {
        db.e("CREATE TABLE IF NOT EXISTS `playlists` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `url` TEXT NOT NULL, `isBuiltin` INTEGER NOT NULL, `isUserAdded` INTEGER NOT NULL, `isEnabled` INTEGER NOT NULL, `lastUpdated` INTEGER NOT NULL, `lastAttempted` INTEGER NOT NULL, `channelCount` INTEGER NOT NULL, `lastError` TEXT NOT NULL)")
        // Deleting a playlist deletes its channels through ON DELETE CASCADE, which needs
        // foreign_keys on (see onOpen).
        db.e("CREATE TABLE IF NOT EXISTS `channels` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `name` TEXT NOT NULL, `group` TEXT NOT NULL, `url` TEXT NOT NULL, `urls` TEXT NOT NULL, `logoUrl` TEXT NOT NULL, `playlistId` INTEGER NOT NULL, `sortOrder` INTEGER NOT NULL, FOREIGN KEY(`playlistId`) REFERENCES `playlists`(`id`) ON UPDATE NO ACTION ON DELETE CASCADE )")
        // Lets cascading deletes find a playlist's channels without scanning the whole table.
        db.e("CREATE INDEX IF NOT EXISTS `index_channels_playlistId` ON `channels` (`playlistId`)")
        db.e("CREATE INDEX IF NOT EXISTS `index_channels_group` ON `channels` (`group`)")
        db.e("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)")
        // The identity hash ties the file to this exact schema and changes whenever the schema
        // does.
        db.e("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'f75f0c446e250bb859189bc1621fef63')")
      }

      override fun dropAllTables(db: a_2) {
        db.e("DROP TABLE IF EXISTS `playlists`")
        db.e("DROP TABLE IF EXISTS `channels`")
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks.indices) {
            mCallbacks.get(_i).onDestructiveMigration(db)
          }
        }
      }

      override fun onCreate(db: a_2) {
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks.indices) {
            mCallbacks.get(_i).onCreate(db)
          }
        }
      }

      override fun onOpen(db: a_2) {
        mDatabase = db
        // SQLite starts each connection with foreign keys off; without this the cascade to
        // channels never runs.
        db.e("PRAGMA foreign_keys = ON")
        internalInitInvalidationTracker(db)
        if (mCallbacks != null) {
          for (_i: Int in mCallbacks.indices) {
            mCallbacks.get(_i).onOpen(db)
          }
        }
      }

      // Drops leftover FTS content sync triggers before migrating.
      override fun onPreMigrate(db: a_2) {
        // Collects all names first and drops afterwards, so no trigger is dropped while the
        // sqlite_master cursor is open.
        val _result = buildList<String> {
          val _cursor: Cursor = db.D("SELECT name FROM sqlite_master WHERE type = 'trigger'")
          _cursor.use {
            while (_cursor.moveToNext()) {
              add(_cursor.getString(0))
            }
          }
        }
        _result.forEach {
          val _triggerName: String = it
          // Only triggers with this prefix are dropped; every other trigger is kept.
          if (_triggerName.startsWith("room_fts_content_sync_")) {
            db.e("DROP TRIGGER IF EXISTS " + _triggerName)
          }
        }
      }

      override fun onPostMigrate(db: a_2) {
      }

      // The first table that differs from the file fails with an expected/found message; channels
      // is checked only if playlists matches.
      override fun onValidateSchema(db: a_2): y {
        val _columnsPlaylists: HashMap<String, i0.a_2> = HashMap(10)
        _columnsPlaylists.put("id", i0.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsPlaylists.put("name", i0.a_2(0, "name", "TEXT", null, true, 1))
        _columnsPlaylists.put("url", i0.a_2(0, "url", "TEXT", null, true, 1))
        _columnsPlaylists.put("isBuiltin", i0.a_2(0, "isBuiltin", "INTEGER", null, true, 1))
        _columnsPlaylists.put("isUserAdded", i0.a_2(0, "isUserAdded", "INTEGER", null, true, 1))
        _columnsPlaylists.put("isEnabled", i0.a_2(0, "isEnabled", "INTEGER", null, true, 1))
        _columnsPlaylists.put("lastUpdated", i0.a_2(0, "lastUpdated", "INTEGER", null, true, 1))
        _columnsPlaylists.put("lastAttempted", i0.a_2(0, "lastAttempted", "INTEGER", null, true, 1))
        _columnsPlaylists.put("channelCount", i0.a_2(0, "channelCount", "INTEGER", null, true, 1))
        _columnsPlaylists.put("lastError", i0.a_2(0, "lastError", "TEXT", null, true, 1))
        val _foreignKeysPlaylists: HashSet<i0.b_2> = HashSet(0)
        val _indicesPlaylists: HashSet<d_2> = HashSet(0)
        val _infoPlaylists: e_2 = e_2("playlists", _columnsPlaylists, _foreignKeysPlaylists, _indicesPlaylists)
        val _existingPlaylists: e_2 = e_2.a(db, "playlists")
        if (!_infoPlaylists.equals(_existingPlaylists)) {
          return y(
              "playlists(com.lorleren.player.data.model.Playlist).\n"
                  + " Expected:\n" + _infoPlaylists + "\n"
                  + " Found:\n" + _existingPlaylists, false)
        }
        val _columnsChannels: HashMap<String, i0.a_2> = HashMap(8)
        _columnsChannels.put("id", i0.a_2(1, "id", "INTEGER", null, true, 1))
        _columnsChannels.put("name", i0.a_2(0, "name", "TEXT", null, true, 1))
        _columnsChannels.put("group", i0.a_2(0, "group", "TEXT", null, true, 1))
        _columnsChannels.put("url", i0.a_2(0, "url", "TEXT", null, true, 1))
        _columnsChannels.put("urls", i0.a_2(0, "urls", "TEXT", null, true, 1))
        _columnsChannels.put("logoUrl", i0.a_2(0, "logoUrl", "TEXT", null, true, 1))
        _columnsChannels.put("playlistId", i0.a_2(0, "playlistId", "INTEGER", null, true, 1))
        _columnsChannels.put("sortOrder", i0.a_2(0, "sortOrder", "INTEGER", null, true, 1))
        val _foreignKeysChannels: HashSet<i0.b_2> = HashSet(1)
        // Must mirror the FOREIGN KEY clause in createAllTables: CASCADE on delete, NO ACTION on
        // update.
        _foreignKeysChannels.add(i0.b_2("playlists", "CASCADE", "NO ACTION", listOf("playlistId"), listOf("id")))
        val _indicesChannels: HashSet<d_2> = HashSet(2)
        _indicesChannels.add(d_2("index_channels_playlistId", false, listOf("playlistId"), listOf("ASC")))
        _indicesChannels.add(d_2("index_channels_group", false, listOf("group"), listOf("ASC")))
        val _infoChannels: e_2 = e_2("channels", _columnsChannels, _foreignKeysChannels, _indicesChannels)
        val _existingChannels: e_2 = e_2.a(db, "channels")
        if (!_infoChannels.equals(_existingChannels)) {
          return y(
              "channels(com.lorleren.player.data.model.Channel).\n"
                  + " Expected:\n" + _infoChannels + "\n"
                  + " Found:\n" + _existingChannels, false)
        }
        return y(null, true)
      }
    })
    // This file name matches DB_NAME in AppDatabase.
    val _helper: b_2 = h_2(config.a, "lorleren.db", _openCallback)
    return _helper
  }

  public override fun createInvalidationTracker(): InvalidationTracker {
    // There are no shadow tables or views, so both maps stay empty and only the two tables are
    // tracked.
    val _shadowTablesMap: HashMap<String, String> = HashMap(0)
    val _viewTables: HashMap<String, Set<String>> = HashMap(0)
    return InvalidationTracker(this, _shadowTablesMap, _viewTables, "playlists",
        "channels")
  }

  public override fun clearAllTables() {
    super.assertNotMainThread()
    val _db: a_2 = (super.openHelper as h_2).c()
    try {
      super.beginTransaction()
      // Foreign key checks wait until commit, so the order of the two deletes cannot break a
      // constraint midway.
      _db.e("PRAGMA defer_foreign_keys = TRUE")
      _db.e("DELETE FROM `playlists`")
      _db.e("DELETE FROM `channels`")
      super.setTransactionSuccessful()
    } finally {
      // Runs even on failure; without setTransactionSuccessful the deletes are rolled back.
      super.endTransaction()
      // The checkpoint and VACUUM come after endTransaction because SQLite refuses VACUUM inside
      // an open transaction.
      _db.D("PRAGMA wal_checkpoint(FULL)").close()
      if (!_db.Q()) {
        _db.e("VACUUM")
      }
    }
  }

  public override fun getRequiredTypeConverters(): Map<Class<*>, List<Class<*>>> {
    val _typeConvertersMap: HashMap<Class<*>, List<Class<*>>> = HashMap()
    _typeConvertersMap.put(PlaylistDao::class.java, PlaylistDao_Impl.getRequiredConverters())
    _typeConvertersMap.put(ChannelDao::class.java, ChannelDao_Impl.getRequiredConverters())
    return _typeConvertersMap
  }

  public override fun getRequiredAutoMigrationSpecs():
      Set<Class<Any>> {
    val _autoMigrationSpecsSet: HashSet<Class<Any>> = HashSet()
    return _autoMigrationSpecsSet
  }

  public override fun getAutoMigrations(autoMigrationSpecsMap: Map<Class<Any>, Any>):
      List<h0.a_2> {
    val _autoMigrations: MutableList<h0.a_2> = mutableListOf()
    return _autoMigrations
  }

  public override fun playlistDao(): PlaylistDao {
    // Fast path without the lock once the DAO exists.
    if (_playlistDao != null) {
      return _playlistDao!!
    }
    synchronized(this) {
      // Checks again under the lock so only one DAO instance is ever created.
      if (_playlistDao == null) {
        _playlistDao = PlaylistDao_Impl(this)
      }
      return _playlistDao!!
    }
  }

  public override fun channelDao(): ChannelDao {
    // Same double-checked pattern as playlistDao().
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
