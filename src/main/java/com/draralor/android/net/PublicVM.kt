/*
 * Wraps the app's public API calls for ads, version checks, match result screenshots, room QR
 * links and file uploads. Each method builds its request data, either a map of form fields or
 * multipart bodies read from file paths, and passes BaseVM's request a lambda that calls
 * getApiService(). The result goes to the caller's callback. Only upload drives a LoadingDialog
 * through loading, success and failure states.
 */
package com.draralor.android.net

import com.draralor.android.resp.AdResp
import com.draralor.android.resp.AppVersionResp
import com.draralor.android.resp.GetCompLinkResp
import com.draralor.android.resp.GradeResp
import com.draralor.android.resp.UploadMultResp
import com.draralor.android.resp.UploadSingleResp
import com.draralor.android.ui.base.BaseVM
import ui.loading.LoadingDialog
import com.orhanobut.logger.Logger
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull
import okhttp3.MultipartBody
import okhttp3.RequestBody
import okhttp3.RequestBody.Companion.asRequestBody

class PublicVM : BaseVM() {
    fun ad(success: (AdResp) -> Unit) {
        request({ getApiService().adImage() }, { success(it) }, isToast = true)
    }
    fun appVersion(success: (AppVersionResp) -> Unit) {
        request({ getApiService().appVersion() }, { success(it) }, isToast = true)
    }

    //获取截图比赛结果指定下载图片地址
    fun getCompLink(homeId: Int, success: (GetCompLinkResp) -> Unit) {
        request({
            val map = mapOf("home_id" to homeId)
            getApiService().getCompLink(map)
        }, {
            // getCompLink is the only method here that checks the response for null before calling
            // success, so a null result is silently dropped.
            if (it != null)
                success(it)
        })
    }

    //识别上传图片
    fun gradeImages(homeId: Int, type: Int, success: (GradeResp) -> Unit) {
        request({
            val map = mapOf("home_id" to homeId, "type" to type)
            getApiService().gradeImages(map)
        }, {
            success(it)
        })
    }

    //提交比赛图片
    fun myRoomUploadGrade(homeId: Int, record_img: List<String>, success: () -> Unit) {
        request({
            /*
                提交比赛结果只要
                    【房间id：homid】
                    【多个胜负截图地址 record_img】
             */
            val map = mapOf("home_id" to homeId, "record_img" to record_img)
            getApiService().myRoomUploadGrade(map)
        }, {
            success()
        })
    }

    fun upload(filePath: String, loading: LoadingDialog, success: (UploadSingleResp) -> Unit) {
        Logger.d(filePath)
        val file = File(filePath)
        Logger.d(file.name)

        // Every file is labelled image/jpg whatever its real extension, and the part is named
        // "file" with the file's own name as its filename.
        val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        // The dialog is shown before the request starts. The success lambda marks it successful,
        // and the third lambda and onError both mark it failed.
        loading.showLoading("上传中...")
        request({
            getApiService().upload(body)
        }, {
            success(it)
            loading.showSuccess("上传成功")
        }, {
            loading.showFailure("上传失败")
        }, onError = {
            loading.showFailure("上传失败")
        }, isToast = true)
    }

    fun uploadGrade(
        homeId: Int,
        recordUrl: String,
        result: String,
        lj_reason: String,
        success: () -> Unit
    ) {
        request({
            val map =
                mapOf(
                    "home_id" to homeId,
                    "record_img" to recordUrl,
                    "result" to result,
                    "lj_reason" to lj_reason
                )

            getApiService().uploadGrade(map)
        }, {
            success()
        })
    }

    /**上传好友链接二维码图片
     * [filePath]文件路径
     * [success]上传成功
     * [failed]上传失败
     * */
    fun uploadQRLink(
        filePath: String,
        success: (UploadSingleResp) -> Unit,
        failed: ((Int) -> Unit)
    ) {
        Logger.d(filePath)
        val file = File(filePath)
        Logger.d(file.name)

        val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
        val body: MultipartBody.Part = MultipartBody.Part.createFormData("file", file.name, requestFile)

        request({
            getApiService().uploadQRLink(body)
        }, {
            success(it)
        }, {
            // failed receives the Int that request passes to the third lambda.
            failed(it)
        })

    }

    fun uploadRoomLink(homeId: Int, qrUrl: String, qrUrlStr: String, success: () -> Unit) {
        request({
            val map =
                mapOf("home_id" to homeId, "game_ewm_link" to qrUrlStr, "game_ewm" to qrUrl)
            getApiService().uploadRoomLink(map)
        },  {
            success()
        })
    }

    fun uploads(filePathList: List<String>, success: (UploadMultResp) -> Unit) {
        val hashMap: MutableMap<String, RequestBody> = mutableMapOf()
        for (path in filePathList) {
            val file = File(path)
            val requestFile = file.asRequestBody("image/jpg".toMediaTypeOrNull())
            val body = requestFile
            // The key smuggles a filename into the part's name. For photo.jpg the key is
            // file[]";filename="photo.jpg, so a name="..." header built from it becomes
            // name="file[]";filename="photo.jpg". Two paths with the same file name share a key,
            // and the later file replaces the earlier one. An empty list sends an empty map.
            hashMap["file[]\";filename=\"" + file.name] = body
        }

        request({
            getApiService().uploads(hashMap)
        }, {
            success(it)
        })
    }
}
