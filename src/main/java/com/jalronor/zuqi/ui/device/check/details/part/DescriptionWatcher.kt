/*
 * Keeps a part entity's description matched to an edit field: after each change the field's whole
 * text is written into the entity, with an empty field stored as an empty string.
 */
package com.jalronor.zuqi.ui.device.check.details.part

import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity

class DescriptionWatcher(private val entity: CheckPlanPartItemListEntity) : TextWatcher {
    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

    }

    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

    }

    /**
     * Only this callback does any work; the other two are left empty.
     */
    override fun afterTextChanged(s: Editable?) {
        val description = s.toString()
        if (TextUtils.isEmpty(description)) {
            entity.description = ""
        } else {
            entity.description = description
        }
    }
}
