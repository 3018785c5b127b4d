/*
 * Pairs each numeric result code with a name and message: SUCCESS is 0, NOT_FOUND is 404, and the
 * others name token, ticket, grade and ban cases.
 */
package com.draralor.android.resp

enum class ResponseCode(val code: Int, val message: String) {
    SUCCESS(0, "请求成功"),
    NOT_FOUND(404, "" +
            "404"),
    TOKEN_FAILED(1001, "token失效，重新登录"),
    MISS_TICKET(107, "缺少门票"),
    NO_UPLOAD_GRADE(109, "有未上传战绩的赛事"),
    ACCOUNT_BANNED(119, "被封号了")
}
