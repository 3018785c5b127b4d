package com.draralor.android.ui.chat

/**
 * 游戏类型 [WZ_1V1,WZ_3V3, WZ_5V5, HPJY_4V4, HPJY_TTS, HPJY_PMS]
 */
enum class GameType(val value: String,
                    //专属房
                    val exclusiveRoomTime: Int,

                    val defTalkTime: Int
) {

    //和平精英4V4
    HPJY_4V4("和平精英4V4", 480, 8),

    //   和平精英淘汰赛 (TTS)
    HPJY_TTS("和平精英淘汰赛", 600, 8),

    //   和平精英排名赛（PMS）
    HPJY_PMS("和平精英排名赛", 600, 8),

    //王者荣耀
    WZ_1V1("1V1", 300, 60),
    /**
     * value is the display label. WZ_1V1 is the only type whose default talk time is not 8.
     */
    WZ_3V3("3V3", 480, 8),
    WZ_5V5("5V5", 480, 8),

}
