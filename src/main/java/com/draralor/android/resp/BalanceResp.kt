package com.draralor.android.resp

//money	是	string		账号余额，时时变化
//sum_money	是	string		累计收入
//sum_dl_money	是	string		累计收入
//dl_money	是	string		账号余额，每日更新，取钱用
//day_withdrawal	是	int		每日最大可提现次数
//one_withdrawal	是	int		每日单次提现最大值
data class BalanceResp(
    val diamond: String,
    val gold: String,
    val money: String,
    val sum_money: String,
    val sum_dl_money: String,
    val dl_money: String,
    val day_withdrawal: Int,
    val one_withdrawal: Int,
    val ai_fee: String,
    val pvp_fee: String
)
