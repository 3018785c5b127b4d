/*
 * Checks that containsChinese is true for any Han character, including one written as a surrogate
 * pair, and false for Latin text, full-width punctuation, Japanese kana, an empty string and null.
 */
package app.common.core.util

import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

class ChineseCheckerTest {
    @Test
    fun onlyHanCharactersCount() {
        assertTrue(ChineseChecker.containsChinese("ab中c"))
        assertTrue(ChineseChecker.containsChinese("\uD840\uDC00")) // a Han character beyond the BMP
        assertFalse(ChineseChecker.containsChinese("Player_01，！"))
        assertFalse(ChineseChecker.containsChinese("テスト"))
        assertFalse(ChineseChecker.containsChinese(""))
        assertFalse(ChineseChecker.containsChinese(null))
    }
}
