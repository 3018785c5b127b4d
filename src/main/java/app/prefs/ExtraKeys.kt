/*
 * Holds two constant key strings, "homeID" and "gameID", for shared use.
 */
package app.prefs

object ExtraKeys{
    @JvmField
    val homeKey = "homeID"

    @JvmField
    val gameKey = "gameID"
}
