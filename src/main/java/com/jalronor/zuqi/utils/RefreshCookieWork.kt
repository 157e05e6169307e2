/*
 * A WorkManager worker whose doWork creates an OtherApi client through ApiFactory and then reports
 * success.
 */
package com.jalronor.zuqi.utils

import android.content.Context
import androidx.work.Worker
import androidx.work.WorkerParameters
import com.evreza.baselib.net.ApiFactory
import com.jalronor.zuqi.data.api.OtherApi

class RefreshCookieWork(context: Context, workerParams: WorkerParameters) : Worker(context, workerParams) {
    override fun doWork(): Result {
        val api = ApiFactory.create(OtherApi::class.java)
        return Result.success()
    }
}
