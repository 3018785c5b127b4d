/*
 * Holds a debug entry's content, its type and its search state. equals, hashCode and toString are
 * written by hand over all four values, so two beans are equal only when content, type, isSearch
 * and searchContent all match.
 */
package app.chat.mic

import com.draralor.android.zutils.DebugContentType

class DebugBean(
    val content: String = "",
    val type: DebugContentType = DebugContentType.NORMAL_CONTENT,
    isSearch: Boolean = false,
    var searchContent: String = ""
) {
    var isSearch: Boolean = false

   /**
    * isSearch is declared in the body rather than the constructor, so this copies the constructor
    * argument into the property.
    */
   init{
       this.isSearch=isSearch
   }
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DebugBean) return false

        if (content != other.content) return false
        if (type != other.type) return false
        if (isSearch != other.isSearch) return false
        if (searchContent != other.searchContent) return false

        return true
    }

    /**
     * Uses the same four values as equals. Because isSearch and searchContent are var, changing
     * them changes the hash, so a bean should not be mutated while it sits in a hash-based
     * collection.
     */
    override fun hashCode(): Int {
        var result = content.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + (if (isSearch) 1 else 0)
        result = 31 * result + searchContent.hashCode()
        return result
    }

    override fun toString(): String {
        return "DebugBean(content=$content, type=$type, isSearch=$isSearch, searchContent=$searchContent)"
    }

}
