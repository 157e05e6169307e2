/*
 * Binds the detail layout for one device entry or exit record. The entity supplies the in/out
 * label, the operator name and phone, and a date whose label and source getter depend on the
 * in/out type. A separate title string becomes the subtitle of the included blue title bar.
 * Setters store their value, OR a bit into mDirtyFlags (0x2 entity, 0x4 title), notify the
 * property id and request a rebind; invalidateAll sets 0x8, and a change reported for the included
 * title binding sets 0x1. executeBindings reads and clears the bits, writes only the views their
 * masks select, and then runs the included binding, which hasPendingBindings, invalidateAll and
 * setLifecycleOwner also keep in step.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class DeviceEnterLeaveDetailBinding extends AbstractEnterLeaveItemBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    @NonNull
    private final TextView mboundView1;
    @Nullable
    private final LinearLayout mboundView0;
    @NonNull
    private final TextView mboundView3;
    @NonNull
    private final TextView mboundView4;
    @NonNull
    private final TextView mboundView5;
    // 过程标识
    private long mDirtyFlags = -1L;

    static {
        // Slot 0, the root, includes base_layout_title_blue, and that layout's binding is stored
        // in slot 6 of the 15-slot array.
        sIncludes = new ViewDataBinding.IncludedLayouts(15);
        sIncludes.setIncludes(
                0, new String[]{"base_layout_title_blue"},
                new int[]{6},
                new int[]{R.layout.base_layout_title_blue});
        // Views without binding expressions are found by id and stored in slots 7 to 14. Slots 1
        // to 5 hold the bound views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.status, 7);
        sViewsWithIds.put(R.id.view_line1, 8);
        sViewsWithIds.put(R.id.view_line2, 9);
        sViewsWithIds.put(R.id.people, 10);
        sViewsWithIds.put(R.id.view_line3, 11);
        sViewsWithIds.put(R.id.phone, 12);
        sViewsWithIds.put(R.id.view_line4, 13);
        sViewsWithIds.put(R.id.attachment, 14);
    }

    public DeviceEnterLeaveDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the view tree once and fills a 15-slot array indexed as in the static
        // tables. The private constructor then casts each slot to the type the parent constructor
        // expects.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, sIncludes, sViewsWithIds));
    }

    private DeviceEnterLeaveDetailBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of observed local fields. Field 0 is the included title binding,
        // handled by onFieldChange.
        super(bindingComponent, root, 1
                , (TextView) bindings[14] // attachment
                , (TextView) bindings[2] // dateLabelText
                , (BaseLayoutTitleBlueBinding) bindings[6] // layoutTitle
                , (TextView) bindings[10] // people
                , (TextView) bindings[12] // phone
                , (TextView) bindings[7] // status
                , (View) bindings[8] // view_line1
                , (View) bindings[9] // view_line2
                , (View) bindings[11] // view_line3
                , (View) bindings[13] // view_line4
        );
        // Only the root and the views that executeBindings writes have their tags cleared.
        this.dateLabelText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (TextView) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView3 = (TextView) bindings[3];
        this.mboundView3.setTag(null);
        this.mboundView4 = (TextView) bindings[4];
        this.mboundView4.setTag(null);
        this.mboundView5 = (TextView) bindings[5];
        this.mboundView5.setTag(null);
        setRootTag(root);
        // 标记全部待更新并请求重新绑定
        this.invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        // 若存在子DataBinding则同理进行判断
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
        }
        // A clean parent still reports pending work while the included title bar has changes it
        // has not yet applied.
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 子DataBinding同理进行回调执行
        synchronized (this) {
            // This assigns instead of ORing, but 0x8 alone passes both the 0xa and 0xc checks in
            // executeBindings, so every bound view is rewritten.
            this.mDirtyFlags = 0x8L;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding. Any other id is ignored and reports no
        // change.
        switch (localFieldId) {
            case 0:
                return onTitleChanged((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onTitleChanged(BaseLayoutTitleBlueBinding titleChanged, int fieldId) {
        // 0：整个对象发生变化
        if (fieldId == 0) {
            synchronized (this) {
                // No mask in executeBindings contains 0x1, so this bit only keeps
                // hasPendingBindings true until the next pass.
                this.mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // 若存在子DataBinding则需要设置LifecycleOwner
        this.layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object value) {
        boolean variableSet = true;
        // Ids 40 and 117 must equal those passed to notifyPropertyChanged in setDeviceEntity and
        // setTitle. Unknown ids return false. A value of the wrong type throws ClassCastException.
        if (40 == variableId) {
            setDeviceEntity((com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity) value);
        } else if (117 == variableId) {
            setTitle((String) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setDeviceEntity(@Nullable com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity entity) {
        this.mEntity = entity;
        synchronized (this) {
            // Bit 0x2 feeds the 0xa checks in executeBindings, so all five entity-driven texts are
            // rewritten and the subtitle is left alone.
            this.mDirtyFlags |= 0x2L;
        }
        this.notifyPropertyChanged(40);
        super.requestRebind();
    }

    @Override
    public void setTitle(@Nullable String title) {
        this.mTitle = title;
        synchronized (this) {
            // Bit 0x4 reaches only the 0xc check, so a title change touches just the subtitle and
            // none of the entity texts.
            this.mDirtyFlags |= 0x4L;
        }
        this.notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock. A setter that runs during this pass
            // sets fresh bits and schedules another pass, so its change is not lost.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // getValue，上面设置标识并更新界面的操作，最终会进入到这里执行
        int typeInOut = 0;
        java.lang.String varEntityOperatorName = null;
        java.lang.String varEntityInOutLable = null;
        java.lang.String factoryDate = null;
        java.lang.String factoryDateLable = null;
        java.lang.String varEntityInFactoryDate = null;
        java.lang.String varEntityOperatorPhone = null;
        boolean flag = false;
        java.lang.String varEntityOutFactoryDate = null;
        // Both variables are read once here, so every view in this pass comes from the same
        // snapshot.
        com.jalronor.zuqi.data.contract.ContractModuleDeviceEnterLeaveItemEntity entity = this.mEntity;
        java.lang.String title = this.mTitle;

        if ((dirtyFlags & 0xaL) != 0) {
            if (entity != null) {
                // With a null entity, typeInOut stays 0 and every entity text stays null. The
                // views are cleared and the exit-date label is shown.
                typeInOut = entity.getInOut();
                varEntityOperatorName = entity.getOperatorName();
                varEntityInOutLable = entity.getInOutLable();
                varEntityOperatorPhone = entity.getOperatorPhone();
            }
            // Only inOut 1 counts as entry. For example, inOut 1 gives the enter_factory_date
            // label and getInFactoryDate, while 0, 2 or any other value gives exit_factory_date
            // and getOutFactoryDate.
            flag = typeInOut == 1;
            if ((dirtyFlags & 0xaL) != 0) {
                // Bits 0x80 and 0x40 are set only in this local copy and never written back. They
                // select which date getter runs below.
                if (flag) {
                    dirtyFlags |= 0x20L;
                    dirtyFlags |= 0x80L;
                } else {
                    dirtyFlags |= 0x10L;
                    dirtyFlags |= 0x40L;
                }
            }
            // The label is looked up again through dateLabelText's resources whenever the entity
            // changes or everything is invalidated.
            factoryDateLable = flag ? this.dateLabelText.getResources().getString(R.string.enter_factory_date) : this.dateLabelText.getResources().getString(R.string.exit_factory_date);
        }
        if ((dirtyFlags & 0xaL) != 0) {
            if ((dirtyFlags & 0x80L) != 0) {
                if (entity != null) {
                    varEntityInFactoryDate = entity.getInFactoryDate();
                }
            }
            if ((dirtyFlags & 0x40L) != 0) {
                if (entity != null) {
                    varEntityOutFactoryDate = entity.getOutFactoryDate();
                }
            }
        }
        if ((dirtyFlags & 0xaL) != 0) {
            // Only one of the two dates was fetched, so the other is null and the chosen one is
            // the value shown.
            factoryDate = flag ? varEntityInFactoryDate : varEntityOutFactoryDate;
        }

        if ((dirtyFlags & 0xaL) != 0) {
            // mboundView3 shows the date that matches this label. mboundView1 shows the in/out
            // label, and mboundView4 and mboundView5 show the operator name and phone.
            TextViewBindingAdapter.setText(this.dateLabelText, factoryDateLable);
            TextViewBindingAdapter.setText(this.mboundView1, varEntityInOutLable);
            TextViewBindingAdapter.setText(this.mboundView3, factoryDate);
            TextViewBindingAdapter.setText(this.mboundView4, varEntityOperatorName);
            TextViewBindingAdapter.setText(this.mboundView5, varEntityOperatorPhone);
        }
        // 子布局需要在当前title发生改变或当前布局title赋值时更新
        if ((dirtyFlags & 0xcL) != 0) {
            this.layoutTitle.setSubtitle(title);
        }
        // This runs the included binding's pending work now, so the subtitle set above reaches its
        // view in the same pass.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }
}
