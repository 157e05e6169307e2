/*
 * Binds a screen with the included blue title bar and three RecyclerViews, none of which this
 * class fills. The only value written is the title bar's subtitle, a fixed string resource set
 * when invalidateAll's bit 0x2 is pending. Bit 0x1 marks a change reported for the included title
 * binding. executeBindingsOn then runs that binding's own pending work after every pass.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

public class WorkingConditionBinding extends AbstractThreeRecyclerBinding {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    private final ConstraintLayout mboundView0;
    // 过程标识
    private long mDirtyFlags = -1L;

    static {
        // There are five slots: the root at 0, the included title binding at 1, and the three
        // RecyclerViews found by id at 2 to 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(
                0, new String[]{"base_layout_title_blue"},
                new int[]{1},
                new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_working_condition, 2);
        sViewsWithIds.put(R.id.rv_up_car, 3);
        sViewsWithIds.put(R.id.rv_down_car, 4);
    }

    public WorkingConditionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private WorkingConditionBinding(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are passed in the order the parent constructor takes them (down car, up car,
        // working condition), which is the reverse of their slot numbers.
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[1] // titleInclude
                , (RecyclerView) bindings[4] // rvDownCar
                , (RecyclerView) bindings[3] // rvUpCar
                , (RecyclerView) bindings[2] // rvWorkingCondition
        );
        // 根布局为ConstraintLayout，依次建立Holder
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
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
        if (this.layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        // 子DataBinding同理进行回调执行
        synchronized (this) {
            // 0x2 is the only bit executeBindings tests, so a full invalidation is the one path
            // that sets the subtitle.
            this.mDirtyFlags = 0x2L;
        }
        this.layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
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
                // This marks pending work, so hasPendingBindings stays true until the next pass.
                // No view of this layout depends on the bit.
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
        return true;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            // The flags are copied and cleared under the lock, so a change reported mid-pass sets
            // a bit for the following pass.
            dirtyFlags = this.mDirtyFlags;
            this.mDirtyFlags = 0L;
        }
        // 子布局需要在当前title发生改变或当前布局title赋值时更新
        if ((dirtyFlags & 0x2L) != 0) {
            this.layoutTitle.setSubtitle(getRoot().getResources().getString(R.string.working_condition_info));
        }
        // This runs the included binding's pending work now, so the subtitle reaches its view in
        // this pass.
        ViewDataBinding.executeBindingsOn(this.layoutTitle);
    }
}
