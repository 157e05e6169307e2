/*
 * Runs LoginRepository, MessageRepository and DeviceRepository against the server that ServerRule
 * starts. reply() turns their callback-style calls into plain return values. The first test checks
 * the reply codes through a session's life: a refused login, no session, signing in, then expiry.
 * The second reads one page of the device list.
 */
package com.jalronor.zuqi.api

import com.evreza.baselib.data.BaseData
import com.evreza.baselib.data.PageEntity
import com.evreza.baselib.net.ApiObserver
import com.evreza.baselib.net.BaseObserver
import com.jalronor.zuqi.data.device.DeviceItemEntity
import com.jalronor.zuqi.data.device.DeviceListRequestEntity
import com.jalronor.zuqi.data.login.LoginEntity
import com.jalronor.zuqi.data.message.ToDoTaskNumEntity
import com.jalronor.zuqi.testing.ServerRule
import com.jalronor.zuqi.testing.waitFor
import com.jalronor.zuqi.ui.login.session.LoginRepository
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** The app's repositories against the server stand-in: the session, and pages computed from its store. */
@RunWith(RobolectricTestRunner::class)
class ServerRepositoriesTest {
    @get:Rule val server = ServerRule()

    /**
     * Passes call an observer whose onNext stores the reply, then blocks in waitFor until it is
     * set, so a result must come through onNext to be seen.
     */
    private fun <T> reply(call: (BaseObserver<BaseData<T>>) -> Unit): BaseData<T> {
        var reply: BaseData<T>? = null
        call(object : BaseObserver<BaseData<T>>() {
            override fun onNext(t: BaseData<T>) { reply = t }
        })
        waitFor { reply != null }
        return reply!!
    }

    @Test
    fun loginChecksThePasswordAndAnExpiredSessionIsRefused() {
        // login takes an ApiObserver, so the BaseObserver from reply is cast to one here.
        val wrong = reply<LoginEntity> { LoginRepository().login("field", "wrong", "", it as ApiObserver<BaseData<LoginEntity>>) }
        // A wrong password arrives as a reply carrying code 500, not as a thrown error.
        assertEquals(500, wrong.code)
        // No one has signed in yet, so the same call that later gives 200 is refused with 401.
        assertEquals(401, reply<ToDoTaskNumEntity> { MessageRepository().getToDoTaskNum(it) }.code)
        server.signIn("field", "Field@2024")
        assertEquals(200, reply<ToDoTaskNumEntity> { MessageRepository().getToDoTaskNum(it) }.code)
        // expireSessions ends the session that signIn opened, so the very same call turns back to
        // 401.
        server.server.expireSessions()
        assertEquals(401, reply<ToDoTaskNumEntity> { MessageRepository().getToDoTaskNum(it) }.code)
    }

    @Test
    fun theDeviceListComesInPages() {
        server.signIn("field", "Field@2024")
        val request = DeviceListRequestEntity().apply { pageNum = 2; pageSize = 2 }
        // Page 2 of size 2 over the 5 devices holds devices 3 and 4, and device 5 is still left,
        // so the assertions expect 2 rows and a next page.
        val page = reply<PageEntity<DeviceItemEntity>> { DeviceRepository().listDevices(request, it) }.data!!
        assertEquals(5, page.total)
        assertEquals(2, page.rows.size)
        assertTrue(page.isHasNextPage)
    }
}
