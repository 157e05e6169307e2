/*
 * Declares the Retrofit endpoints for multipart file upload, one POST per upload mode.
 * FileUploader picks one by its uploadMode and sends each file as a part named file. The
 * exploration and daily report calls carry their id as an extra form part, while the repair record
 * call sends fId as a URL query parameter.
 */
package com.evreza.baselib.upload

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.FileUploadResultEntity
import io.reactivex.Observable
import okhttp3.MultipartBody
import retrofit2.http.Multipart
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.Query

/**
 * Each call returns an Observable, and Retrofit sends the request only when it is subscribed.
 * FileUploader's response handlers do that subscribing.
 */
interface FileUploadApi {

    //终检抽检文件上传
    //uploadMode值为2
    @Multipart
    @POST("checkSchemaFile/uploadFile")
    fun uploadCheckSchemaFile(@Part file: MultipartBody.Part): Observable<BaseData<String>>


    //勘察登记文件（图片）上传
    //uploadMode值为3
    @Multipart
    @POST("projectContractExplorationFile/uploadLoadFile")
    fun uploadExplorationFile(
        @Part explorationId: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<BaseData<Any>>


    //日报文件（图片）上传
    //uploadMode值为4
    @Multipart
    @POST("projectContractDailyFile/uploadLoadFile")
    fun uploadDailyReportFile(
        @Part fId: MultipartBody.Part,
        @Part file: MultipartBody.Part
    ): Observable<BaseData<Any>>

    //设备维修记录图片上传
    //uploadMode值为5
    @Multipart
    @POST("equipmentRepairRecordFile/uploadFile")
    fun uploadEquipmentRepairFile(
        @Query("fId") fId: String,
        @Part file: MultipartBody.Part
    ): Observable<BaseData<FileUploadResultEntity>>

    //任务接收图片上传
    //uploadMode值为1
    @Multipart
    @POST("remainTask/uploadTaskFile")
    fun uploadTaskFile(@Part file: MultipartBody.Part): Observable<BaseData<FileUploadResultEntity>>
}
