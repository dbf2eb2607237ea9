/*
 * Provides one lazily built Room database for the chat records and exposes its DAO.
 */
package com.sw.chatgpt.data

import android.content.Context
import androidx.room.Database
import androidx.room.Room
import androidx.room.RoomDatabase
import com.sw.chatgpt.data.bean.ChatAIInfoBean

@Database(entities = [ChatAIInfoBean::class], version = 1)
abstract class AiInfoDatabase : RoomDatabase() {

    abstract fun chatAiInfoDao(): ChatAiInfoDao

    companion object {
        private const val DATA_BASE_NAME = "chat_go.db"

        @Volatile
        private var sInstance: AiInfoDatabase? = null

        @JvmStatic
        fun getInstance(context: Context): AiInfoDatabase? {
            // Double-checked locking: the first check skips the lock once the database exists, and
            // the second stops two threads that both saw null from each building one. @Volatile
            // makes the new instance visible to other threads.
            if (sInstance == null) {
                synchronized(AiInfoDatabase::class.java) {
                    if (sInstance == null) {
                        sInstance = createInstance(context)
                    }
                }
            }
            return sInstance
        }

        private fun createInstance(context: Context): AiInfoDatabase {
            // Uses the application context so the singleton keeps no Activity alive.
            return Room.databaseBuilder(context.applicationContext, AiInfoDatabase::class.java, DATA_BASE_NAME).build()
        }
    }
}
