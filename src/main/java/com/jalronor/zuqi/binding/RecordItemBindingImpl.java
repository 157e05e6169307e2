/*
 * Binds a RecordItemEntity to one step of a process record list: an icon marking the first step,
 * the process name, a date, a charge person line and a wait time line, plus a bottom connector
 * hidden on the last step. Every derived value comes from the entity, so one mask, 0x5 (entity bit
 * 0x1 or invalidate bit 0x4), gates both the computation and the view updates. Text views whose
 * source string is empty are set to GONE instead of showing a blank. The flags are copied and
 * cleared under the object's lock before any field is read.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.ImageViewBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.device.RecordItemEntity;
import com.sanycrane.eyes.R;

public class RecordItemBindingImpl extends RecordItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private long mDirtyFlags = -1;
    @NonNull
    private final View mViewBottom;
    @NonNull
    private final ConstraintLayout mRoot;

    public RecordItemBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // Eight slots: seven tagged views and the bottom line view found by id at slot 7.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (71 == variableId) {
            setEntity((RecordItemEntity) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    /**
     * Stores into recordEntity; bit 0x1 and the invalidate bit 0x4 are the only triggers for
     * executeBindings here.
     */
    public void setEntity(@Nullable RecordItemEntity entity) {
        this.recordEntity = entity;
        synchronized (this) {
            mDirtyFlags |= 0x1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(@Nullable Integer position) {
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        RecordItemEntity recordEntity = this.recordEntity;
        boolean last56 = false;
        String chargePerson56 = null;
        String processName56 = null;
        String timeValue56 = null;
        String waitTime56 = null;
        boolean flag52 = false;
        boolean flag54 = false;
        boolean flag55 = false;
        String date56 = null;
        Drawable icon56 = null;
        boolean first56 = false;
        int visible37Def56 = 0;
        int visible12Def56 = 0;
        int visible00 = 0;
        int visible56 = 0;
        String chargePersonValue56 = null;
        // With a null entity, last and first are false and every string null, so the icon is
        // ic_ok, the bottom connector stays visible, and the empty checks hide the title, time and
        // content texts.
        if ((dirtyFlags & 0x5L) != 0) {
            if (recordEntity != null) {
                // read recordEntity.chargePerson
                chargePerson56 = recordEntity.getChargePerson();
                // read recordEntity.last
                last56 = recordEntity.isLast();
                // read recordEntity.date
                date56 = recordEntity.getDate();
                // read recordEntity.waitTime
                waitTime56 = recordEntity.getWaitTime();
                // read recordEntity.first
                first56 = recordEntity.isFirst();
                // read recordEntity.processName
                processName56 = recordEntity.getProcessName();
            }

            dirtyFlags |= last56 ? 0x40L : 0x20L;
            dirtyFlags |= first56 ? 0x10L : 0x8L;

            // read @string/person_in_charge
            chargePersonValue56 = timeText.getResources().getString(R.string.person_in_charge) + ": " + chargePerson56;
            // read TextUtils.isEmpty(recordEntity.chargePerson)
            flag52 = TextUtils.isEmpty(chargePerson56);
            // read recordEntity.last ? View.GONE : View.VISIBLE
            visible12Def56 = last56 ? 8 : 0;
            // read TextUtils.isEmpty(recordEntity.date)
            flag54 = TextUtils.isEmpty(date56);
            // read TextUtils.isEmpty(recordEntity.waitTime)
            flag55 = TextUtils.isEmpty(waitTime56);
            // Concatenation turns a null wait time into the word null after the fixed prefix, but
            // flag55 hides the title in that case: a wait time of null or empty gives GONE, while
            // 5 shows the prefix followed by 5.
            timeValue56 = "滞留时间:" + waitTime56;
            // read recordEntity.first ? @drawable/ic_current_step : @drawable/ic_ok
            icon56 = AppCompatResources.getDrawable(this.iconImage.getContext(), first56 ? R.drawable.ic_current_step : R.drawable.ic_ok);

            dirtyFlags |= flag52 ? 0x1000L : 0x800L;
            dirtyFlags |= flag54 ? 0x400L : 0x200L;
            dirtyFlags |= flag55 ? 0x100L : 0x80L;

            // 8 and 0 are View.GONE and View.VISIBLE: an empty date hides contentText, an empty
            // charge person hides timeText, and an empty wait time hides titleText.
            visible56 = flag54 ? 8 : 0;
            visible37Def56 = flag52 ? 8 : 0;
            visible00 = flag55 ? 8 : 0;
        }
        if ((dirtyFlags & 0x5L) != 0) {

            // titleText shows the wait time line, timeText the charge person line, contentText the
            // date and valueText the process name; each text is set before its visibility.
            TextViewBindingAdapter.setText(this.titleText, timeValue56);
            this.titleText.setVisibility(visible00);
            // The drawable is resolved with the icon's own context, giving ic_current_step for the
            // first record and ic_ok for every other.
            ImageViewBindingAdapter.setImageDrawable(this.iconImage, icon56);
            // Only the last record hides the bottom connector; every other record shows it.
            this.mViewBottom.setVisibility(visible12Def56);
            TextViewBindingAdapter.setText(this.timeText, chargePersonValue56);
            this.timeText.setVisibility(visible37Def56);
            TextViewBindingAdapter.setText(this.contentText, date56);
            this.contentText.setVisibility(visible56);
            TextViewBindingAdapter.setText(this.valueText, processName56);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    private RecordItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (TextView) bindings[4]
                , (ImageView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (View) bindings[7]
        );
        this.titleText.setTag(null);
        this.iconImage.setTag(null);
        this.mRoot = (ConstraintLayout) bindings[0];
        this.mRoot.setTag(null);
        this.mViewBottom = (View) bindings[6];
        this.mViewBottom.setTag(null);
        this.timeText.setTag(null);
        this.contentText.setTag(null);
        this.valueText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    static {
        sIncludes = null;

        sViewsWithIds = new SparseIntArray();
        // The bottom line has no binding expression, so it is mapped by id into slot 7.
        sViewsWithIds.put(R.id.view_bottom, 7);
    }
}
