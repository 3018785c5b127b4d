/*
 * Gives six GameType constants case numbers 1 to 6, indexed by ordinal, so a switch can branch on
 * $EnumSwitchMapping$0; unlisted constants keep 0.
 */
package app.chat.net;

import com.draralor.android.ui.chat.GameType;

public final class GameTypeSwitchMap {
    /**
     * Sized by GameType.values().length, so every ordinal is a valid index.
     */
    public static final int[] $EnumSwitchMapping$0 = new int[GameType.values().length];

    static {
        $EnumSwitchMapping$0[GameType.WZ_1V1.ordinal()] = 1;
        $EnumSwitchMapping$0[GameType.WZ_3V3.ordinal()] = 2;
        $EnumSwitchMapping$0[GameType.WZ_5V5.ordinal()] = 3;
        $EnumSwitchMapping$0[GameType.HPJY_PMS.ordinal()] = 4;
        $EnumSwitchMapping$0[GameType.HPJY_TTS.ordinal()] = 5;
        $EnumSwitchMapping$0[GameType.HPJY_4V4.ordinal()] = 6;
    }
}
