package com.draralor.android

/**
 * The user's role in a voice room. The values are stored in the preferences (-999 there means none
 * yet) and 0 is passed to mean "the stored role", so neither is used here.
 */
enum class UserRoleType(val value: Int) {
    HOST(1),
    CONNECT_MIC(2),
    AUDIENCE(3)
}
