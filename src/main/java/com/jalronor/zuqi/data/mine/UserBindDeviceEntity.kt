/*
 * Holds one bound user's contact fields and per-category online and total device counts for
 * Android data binding. Count and name setters call notifyPropertyChanged with their generated BR
 * id, so layouts bound to those getters refresh on each assignment. The three show methods read
 * these counts and return an "online/total" string with the online part coloured, or just "0" when
 * the total is zero. The class is Serializable, so all its fields must stay serializable types.
 */
package com.jalronor.zuqi.data.mine

import android.graphics.Color
import android.text.Spanned.SPAN_EXCLUSIVE_INCLUSIVE
import android.text.SpannableStringBuilder
import android.text.style.ForegroundColorSpan
import androidx.databinding.BaseObservable
import androidx.databinding.Bindable
import com.jalronor.zuqi.BR
import java.io.Serializable

/**
 * Each constructor argument only seeds the property of the same name; nothing is checked, so
 * counts may be negative or an online count may exceed its total.
 */
class UserBindDeviceEntity(buyCount: Int,
                                  email: String,
                                  loginName: String,
                                  orgName: String,
                                  remark: String,
                                  rentCount: Int,
                                  saleCount: Int,
                                  telephone: String,
                                  totalEquipmentCount: Int,
                                  userId: String,
                                  userName: String,
                                  onlineCarCount: Int,
                                  totalCarCount: Int,
                                  onlineTrackCount: Int,
                                  totalTrackCount: Int,
                                  onlineSupportCount: Int,
                                  totalSupportCount: Int,
                                  onlineTowerCount: Int,
                                  totalTowerCount: Int
):
        BaseObservable(),
        Serializable {
    var userId:String = userId
    var telephone:String = telephone
    var email:String = email
    var loginName:String = loginName
    var orgName:String = orgName
    var remark:String = remark
    @get:Bindable
    open var buyCount: Int = buyCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.buyCount)
        }

    @get:Bindable
    open var rentCount: Int = rentCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.rentCount)
        }

    @get:Bindable
    open var saleCount: Int = saleCount
       set(value) {
           field = value
           notifyPropertyChanged(BR.saleCount)
       }
    @get:Bindable
    open var totalEquipmentCount: Int = totalEquipmentCount
     set(value) {
         field = value
         notifyPropertyChanged(BR.totalEquipmentCount)
     }
    @get:Bindable
    open var userName : String = userName
      set(value) {
          field = value
          notifyPropertyChanged(BR.userName)
      }

    @get:Bindable
    open var onlineCarCount : Int = onlineCarCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.onlineCarCount)
        }
    @get:Bindable
    open var totalCarCount : Int = totalCarCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalCarCount)
        }


    @get:Bindable
    open var onlineTrackCount : Int = onlineTrackCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.onlineTrackCount)
        }
    @get:Bindable
    open var totalTrackCount : Int = totalTrackCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalTrackCount)
        }

    @get:Bindable
    open var onlineSupportCount : Int = onlineSupportCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.onlineSupportCount)
        }
    @get:Bindable
    open var totalSupportCount : Int = totalSupportCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalSupportCount)
        }

    @get:Bindable
    open var onlineTowerCount: Int = onlineTowerCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.onlineTowerCount)
        }
    @get:Bindable
    open var totalTowerCount : Int = totalTowerCount
        set(value) {
            field = value
            notifyPropertyChanged(BR.totalTowerCount)
        }



    /**
     * Formats car counts: online 3 and total 12 give "3/12" with "3" coloured, while total 0 gives
     * "0" whatever the online count is. A new builder is made on each call, so callers own the
     * result.
     */
    fun showCarCraneNum() : SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (totalCarCount == 0) {
            builder.append("0")
            return builder
        } else {
            builder.append(onlineCarCount.toString())
            builder.append("/")
            builder.append(totalCarCount.toString())
            // The span runs from 0 to the length of the online count's decimal string, so it
            // covers only the online number; for online -5 it covers two characters, the minus
            // sign included. Because "/" was appended before the span was set, the inclusive end
            // does not stretch over it.
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#0091e2")),0,("" + onlineCarCount).length,SPAN_EXCLUSIVE_INCLUSIVE)

            return builder
        }

    }

    /**
     * Same format as showCarCraneNum, built from the track counts: online 0 and total 4 give "0/4"
     * with "0" coloured.
     */
    fun showCrepperCraneNum() : SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (totalTrackCount == 0) {
            builder.append("0")
            return builder
        } else {
            builder.append(onlineTrackCount.toString())
            builder.append("/")
            builder.append(totalTrackCount.toString())
            builder.setSpan(ForegroundColorSpan(Color.parseColor("#0091e2")),0,("" + onlineTrackCount).length,SPAN_EXCLUSIVE_INCLUSIVE)
            return builder
        }

    }

    /**
     * Same format built from the support counts: online 10 and total 10 give "10/10" with "10"
     * coloured across two characters.
     */
    fun showSupportDevice() : SpannableStringBuilder {
        val builder = SpannableStringBuilder()
        if (totalSupportCount == 0) {
            builder.append("0")
            return builder
        } else {
            builder.append(onlineSupportCount.toString())
            builder.append("/")
            builder.append(totalSupportCount.toString())

            builder.setSpan(ForegroundColorSpan(Color.parseColor("#0091e2")),0,("" + onlineSupportCount).length,SPAN_EXCLUSIVE_INCLUSIVE)

            return builder
        }

    }
}
