package app.common.core.util

/**
 * Tells whether a text holds Chinese characters.
 */
object ChineseChecker {

    /** True when at least one character of the text is a Chinese (Han) character. */
    fun containsChinese(text: String?): Boolean =
        text != null && text.codePoints().anyMatch {
            Character.UnicodeScript.of(it) == Character.UnicodeScript.HAN
        }
}
