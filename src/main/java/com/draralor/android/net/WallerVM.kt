/*
 * Wraps the wallet API calls (top-ups, award money, withdrawals, balance, payout-account binding
 * and transaction history) for UI callers. Each method builds a request map and passes a
 * suspending call on getApiService() to the inherited launch helper. It then forwards the outcome
 * to the caller's callbacks. Success callbacks get either the parsed response or nothing, and
 * failure callbacks, where present, get an Int code or nothing. The class keeps no fields of its
 * own, so its methods need no particular call order.
 */
package com.draralor.android.net

import com.draralor.android.resp.AlipayResp
import com.draralor.android.resp.AwardListResp
import com.draralor.android.resp.BalanceResp
import com.draralor.android.resp.BindReceiveAccountInfo
import com.draralor.android.resp.DiamondExchangeListResp
import com.draralor.android.resp.PayTypeResp
import com.draralor.android.resp.TransactionRecordResp
import com.draralor.android.resp.WeiXinPayResp
import com.draralor.android.ui.base.BaseVM

class WallerVM:BaseVM() {

    /**
     * 支付宝充值
     */
    fun aliPay(
        dh_id:Int,
        success:(resp:AlipayResp)->Unit,
        failed:()->Unit,
    ){
        launch({
            // The three payment methods share one request shape, an exchange item id under dh_id.
            // Only pay_type differs: "alipay" here, "wallet" in awardPay and "wechat" in
            // weixinPay.
            getApiService().aliPay(mapOf(
                "pay_type" to "alipay",
                "dh_id" to dh_id,
            ))
        },{
            success(it)
        },{
            // The failure value from launch is ignored, so the caller only learns that the payment
            // request failed.
            failed()
        })
    }

    /**
     * 奖金明细
     */
    fun awardMoneyList(success: (resp: AwardListResp) -> Unit){
        launch({
            getApiService().awardMoneyList()
        },{
            success(it)
        })
    }

    /**
     * 奖金支付
     */
    fun awardPay(dh_id: Int,success: () -> Unit){
        launch({
            getApiService().awardPay(mapOf(
                "pay_type" to "wallet",
                "dh_id" to dh_id,
            ))
        },{
            success()
        })
    }

    /**
     * 奖金提现
     */
    fun awardWithdraw(
        type: Int,
        withdrawalType: String,
        money: String,
        sms_code: String,
        success:()->Unit,
        failed:(code: Int)->Unit,
    ){
        // Type picks the endpoint: 0 is a personal award withdrawal and 1 is a team withdrawal,
        // both with the same three fields. Any other type, such as 2, matches no branch, so no
        // request is sent and neither callback runs.
        when(type){
            0->{
                launch({
                    getApiService().awardWithdraw(mapOf(
                        "withdrawal_type" to withdrawalType,
                        "money" to money,
                        "sms_code" to sms_code,
                    ))
                },{
                    success()
                },{
                    failed(it)
                })
            }
            1->{
                launch({
                    getApiService().awardTeamWithdraw(mapOf(
                        "withdrawal_type" to withdrawalType,
                        "money" to money,
                        "sms_code" to sms_code,
                    ))
                },{
                    success()
                },{
                    failed(it)
                })
            }
        }
    }

    /**
     * 余额
     */
    fun balance(success: (resp: BalanceResp) -> Unit){
        launch({
            getApiService().balance()
        },{ success(it) })
    }

    /**
     * 绑定收款账户
     */
    fun bindReceiveMoneyAccount(
        alipay_real_name: String = "",
        alipay_account: String = "",
        wechat_real_name: String = "",
        wechat_nickname: String = "",
        wechat_collection_img: String = "",
        success:()->Unit={},
        failed:(code: Int)->Unit={},
    ){
        launch({
            // All five keys are always sent. Fields the caller leaves out go with their default
            // values instead of being omitted from the map.
            getApiService().bindReceiveMoneyAccount(mapOf(
                "alipay_real_name" to alipay_real_name,
                "alipay_account" to alipay_account,
                "wechat_real_name" to wechat_real_name,
                "wechat_nickname" to wechat_nickname,
                "wechat_collection_img" to wechat_collection_img,
            ))
        },{ success() },{ failed(it) })
    }

    /**
     * 钻石兑换列表
     */
    fun diamondExchangeList(
        success: (resp: DiamondExchangeListResp) -> Unit,
    ){
        launch({
            getApiService().diamondExchangeList()
        },{
            success(it)
        })
    }

    /**
     * 绑定收款账户详情
     */
    fun getBindReceiveMoneyAccountInfo(
        success: (resp: BindReceiveAccountInfo) -> Unit,
    ){
        launch({
            getApiService().bindReceiveAccountInfo()
        },{
            success(it)
        })
    }

    /**
     * 判断收款账户是否存在
     */
    fun isBindReceiveAccount(
        payType: String,
        success:()->Unit,
        failed:()->Unit,
    ){
        launch({
            // The answer comes only from which callback runs: success means the account of payType
            // exists, failed means it does not or the call failed. No response body is passed on.
            getApiService().isBindReceiveAccount(mapOf(
                "account_type" to payType
            ))
        },{
            success()
        },{
            failed()
        })
    }

    /**
     * 支付方式列表
     */
    fun payType(success: (resp: PayTypeResp) -> Unit){
        launch({
            getApiService().payType()
        },{
            // With allowNullData set, launch can hand over null data. The guard then skips
            // success, so the caller gets no callback at all.
            if(it!=null) success(it)
        }, allowNullData = true)
    }

    /**
     * 交易记录
     */
    fun transactionRecord(
        type: Int,
        curPage: Int,
        success: (resp: TransactionRecordResp) -> Unit,
    ){
        launch({
            // Paging is driven by the caller, who passes curPage for each page. Type is sent
            // unchanged as the record filter.
            getApiService().transactionRecord(mapOf(
                "type" to type,
                "page" to curPage,
            ))
        },{
            success(it)
        })
    }

    /**
     * 微信支付
     */
    fun weixinPay(
        dh_id: Int,
        success: (resp: WeiXinPayResp) -> Unit,
    ){
        launch({
            getApiService().weixinPay(mapOf(
                "pay_type" to "wechat",
                "dh_id" to dh_id,
            ))
        },{
            success(it)
        })
    }

}
