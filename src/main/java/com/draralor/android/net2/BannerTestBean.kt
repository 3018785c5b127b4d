/*
 * Holds a single required name string for a banner entry.
 */
package com.draralor.android.net2

data class BannerTestBean(val name:String)
