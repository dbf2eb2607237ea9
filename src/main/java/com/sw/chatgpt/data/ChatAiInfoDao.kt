/*
 * Room DAO for the CHAT_INFO table, with suspend methods that must be called from a coroutine.
 * getAllChatInfo compares the Boolean is_sensitive column, stored as 0 or 1, with its Int
 * argument. deleteAll removes only the rows where that column is 0.
 */
package com.sw.chatgpt.data

import androidx.room.Dao
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Query
import androidx.room.Update
import com.sw.chatgpt.data.bean.ChatAIInfoBean

@Dao
interface ChatAiInfoDao {

    /**
     * REPLACE means inserting a row whose id already exists overwrites that row; the returned Long
     * is the row id.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    suspend fun insert(bean: ChatAIInfoBean): Long

    @Update
    suspend fun update(bean: ChatAIInfoBean): Int

    /**
     * 获取某个用户所有的聊天内容
     */
    @Query("select * from CHAT_INFO where user_id=:userId and is_sensitive=:type")
    suspend fun getAllChatInfo(type: Int, userId: String): List<ChatAIInfoBean>

    /**
     * 清空当前用户的聊天内容
     */
    @Query("delete from CHAT_INFO where user_id=:userId and is_sensitive=0")
    suspend fun deleteAll(userId: String)
}
