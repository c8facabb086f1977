package com.lorleren.player.data.model

import androidx.room.TypeConverter

// Stores the urls list as one text column, one url a line; an empty list is the empty string.
class StringListConverter {
    @TypeConverter
    fun fromList(list: List<String>): String = list.joinToString("\n")

    /**
     * A list holding one empty string is stored as "" and reads back as an empty list.
     */
    @TypeConverter
    fun toList(value: String): List<String> = if (value.isEmpty()) emptyList() else value.split("\n")
}
