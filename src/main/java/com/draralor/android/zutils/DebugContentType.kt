/*
 * Picks the text color of each row shown by debugAdapter.
 */
package com.draralor.android.zutils

enum class DebugContentType {
    NORMAL_CONTENT, API_DESCRIPTION, ERROR_CONTENT
}
