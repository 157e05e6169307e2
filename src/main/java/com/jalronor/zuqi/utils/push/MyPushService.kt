/*
 * Subclasses the push SDK's PushService under this app's own package.
 */
package com.jalronor.zuqi.utils.push

import com.igexin.sdk.PushService

class MyPushService : PushService()
