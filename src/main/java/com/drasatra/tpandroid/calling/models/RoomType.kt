/*
 * Chooses whether a room is created or joined; RoomSettings defaults to Create.
 */
package com.drasatra.tpandroid.calling.models

enum class RoomType {
    Create,
    Join,
}
