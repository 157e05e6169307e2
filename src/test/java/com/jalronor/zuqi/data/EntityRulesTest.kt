/*
 * Checks the joined names and the status background of DeviceEnterExitListItemEntity, and that it
 * comes back equal from a Parcel. report() builds the same entity every time except for plate
 * number, contract name and process state, the three inputs the assertions turn on.
 */
package com.jalronor.zuqi.data

import android.os.Parcel
import com.jalronor.zuqi.data.device.DeviceEnterExitListItemEntity
import com.sanycrane.eyes.R
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = android.app.Application::class)
class EntityRulesTest {

    private fun report(plateNo: String, contractName: String, processState: Int) = DeviceEnterExitListItemEntity(
        1, "c1", contractName, "007", "2026-01-02", "e1", 2, "50吨", "Crane", "SY-01", 3, "汽车吊", "",
        "r1", "2026-01-03", 1, "进场", 1, "长沙", "o1", "张三", "13800000000", null, null, null,
        "p1", "", processState, "待确认", "", "2026-01-04", "u1", plateNo, "包租"
    )

    @Test
    fun enterExitReportNamesAndState() {
        // The plate and the name are joined with a slash; an empty plate leaves only the name.
        assertEquals("A1/Crane", report("A1", "Lease", 1).getCarPlateNoAndName())
        assertEquals("Crane", report("", "Lease", 1).getCarPlateNoAndName())
        // The contract name comes before the number; an empty name leaves only the number.
        assertEquals("Lease/007", report("A1", "Lease", 1).getContractNameAndNo())
        assertEquals("007", report("A1", "", 1).getContractNameAndNo())
        // The process state picks the drawable: states 1, 3 and 9 give three different ones.
        assertEquals(R.drawable.shape_radius_ltrb_10dp_solid_979797, report("A1", "", 1).getStatusBackground())
        assertEquals(R.drawable.rect_br_10dp_tl_10dp_solid_13ca40, report("A1", "", 3).getStatusBackground())
        assertEquals(R.drawable.rect_br_10dp_tl_10dp_solid_4574fa, report("A1", "", 9).getStatusBackground())
    }

    @Test
    fun enterExitReportSurvivesAParcel() {
        val original = report("A1", "Lease", 3)
        val parcel = Parcel.obtain()
        original.writeToParcel(parcel, 0)
        // Reading must start again at position 0, where the write began.
        parcel.setDataPosition(0)
        // The comparison goes through the entity's equals, so the fields it compares must all
        // survive the round trip.
        assertEquals(original, DeviceEnterExitListItemEntity.CREATOR.createFromParcel(parcel))
        parcel.recycle()
    }
}
