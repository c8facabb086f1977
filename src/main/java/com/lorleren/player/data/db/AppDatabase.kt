/*
 * Declares the Room database with its playlist and channel DAOs and gives out one shared instance.
 * getInstance builds that instance on first use, with double-checked locking on the companion. It
 * registers the version 2 to 3 migration and permits destructive rebuilds only from version 1.
 */
package com.lorleren.player.data.db

import android.content.Context
import androidx.room.RoomDatabase
import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

abstract class AppDatabase : RoomDatabase() {
    abstract fun playlistDao(): PlaylistDao
    abstract fun channelDao(): ChannelDao

    companion object {
        private const val DB_NAME = "lorleren.db"

        @Volatile private var INSTANCE: AppDatabase? = null

        /**
         * Adds the three playlist columns of version 3; the NOT NULL columns need defaults so
         * existing rows get 0 or an empty string.
         */
        private val MIGRATION_2_3 = object : Migration(2, 3) {
            override fun migrate(db: SupportSQLiteDatabase) {
                db.execSQL("ALTER TABLE playlists ADD COLUMN isUserAdded INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE playlists ADD COLUMN lastAttempted INTEGER NOT NULL DEFAULT 0")
                db.execSQL("ALTER TABLE playlists ADD COLUMN lastError TEXT NOT NULL DEFAULT ''")
            }
        }

        fun getInstance(context: Context): AppDatabase =
            INSTANCE ?: synchronized(this) {
                INSTANCE ?: run {
                    // Using the application context keeps the shared instance from holding an
                    // activity or another short-lived context.
                    val applicationContext = context.applicationContext
                    if (DB_NAME.isBlank()) {
                        throw IllegalArgumentException("Cannot build a database with null or empty name. If you are trying to create an in memory database, use Room.inMemoryDatabaseBuilder")
                    }
                    val builder = Room.databaseBuilder(applicationContext, AppDatabase::class.java, DB_NAME)
                    builder.addMigrations(MIGRATION_2_3)
                    builder.fallbackToDestructiveMigrationFrom(1)
                    builder.build().also { INSTANCE = it }
                }
            }
    }
}
