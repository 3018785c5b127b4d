/*
 * Immutable holder pairing viewTypeLayout with viewType, with value-based equality and copy.
 */
package com.brirotia.refreshview

data class ViewTypeWrapper(
    val viewTypeLayout: Int,
    val viewType: Int
)
