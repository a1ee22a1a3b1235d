/*
 * Builds the Room database once and holds it in a volatile companion field, with a single
 * migration from schema version 1 to 2. Any other version change falls back to destroying and
 * recreating the database.
 */
package com.cysalor.readers.core.di

import android.content.Context

import androidx.room.Room
import androidx.room.migration.Migration
import androidx.sqlite.db.SupportSQLiteDatabase

import com.cysalor.readers.core.data.ReadersDatabase

import dagger.Module
import dagger.Provides

import javax.inject.Singleton

@Module
class DatabaseModule {
    @Module
    companion object {
        @Volatile
        private var INSTANCE: ReadersDatabase? = null
    }

    @Provides
    @Singleton
    final internal fun provideRoomDB(applicationContext: Context): ReadersDatabase {
            // Returns the stored instance when there is one; otherwise it builds the database
            // while holding the lock on this module.
            return INSTANCE ?: synchronized(this) {
                val instance = Room.databaseBuilder(
                    applicationContext,
                    ReadersDatabase::class.java,
                    "readers-db"
                ).addMigrations(MIGRATION_1_2)
                    .fallbackToDestructiveMigration()
                    .build()
                INSTANCE = instance
                instance
            }
    }

    /**
     * Initialised when the module object is constructed, so it exists before provideRoomDB can use
     * it.
     */
    private val MIGRATION_1_2 = object : Migration(1, 2) {
        override fun migrate(database: SupportSQLiteDatabase) {
            // IF NOT EXISTS lets the two CREATE statements run safely on a database that already
            // has these tables.
            database.execSQL("CREATE TABLE IF NOT EXISTS story_settings (storyID TEXT NOT NULL PRIMARY KEY, currentChapterIndex INTEGER NOT NULL DEFAULT 0, anchorWordIndex INTEGER NOT NULL DEFAULT 0)")
            database.execSQL("CREATE TABLE IF NOT EXISTS event_logs (id INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, log TEXT NOT NULL)")
            // SQLite requires a default for a NOT NULL column added to an existing table; rows
            // that already exist take this default.
            database.execSQL("ALTER TABLE story_downloads ADD COLUMN length TEXT NOT NULL DEFAULT '';")

        }
    }

}
