/*
 * Binds a page made of an included blue title bar above a recycler list. The three values set on
 * it (page index, title, search keyword) each raise their own dirty bit and request a rebind.
 * executeBindings then pushes each changed value into the included title binding and runs that
 * binding's pending work in the same pass. Invalidation, the pending check and the lifecycle owner
 * are all forwarded to the included binding.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;
import com.sanycrane.eyes.R;

public class TitleRecyclerBinding extends RecyclerListBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes;
    private static final SparseIntArray sViewsWithIds;

    static {
        // Three slots: the included base_layout_title_blue goes into slot 1 under root slot 0, and
        // the recycler is slot 2, found by id.
        sIncludes = new ViewDataBinding.IncludedLayouts(3);
        sIncludes.setIncludes(0, new String[]{"base_layout_title_blue"}, new int[]{1}, new int[]{R.layout.base_layout_title_blue});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rv_content, 2);
    }

    private final LinearLayout mboundView0;

    public TitleRecyclerBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TitleRecyclerBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 is the count of locally observed fields; the included title binding is that field,
        // known to onFieldChange as local field 0.
        super(bindingComponent, root, 1
                , (BaseLayoutTitleBlueBinding) bindings[1]
                , (MyXRecyclerView) bindings[2]
        );
        mboundView0 = (android.widget.LinearLayout) bindings[0];
        mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 0x10 is the all bit; every check in executeBindings (0x12, 0x18, 0x14) includes it.
            mDirtyFlags = 0x10L;
        }
        // The included binding is invalidated too, so a full rebind also redraws the title bar.
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included binding counts as pending here, even when this binding's
        // own flags are zero.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Ids 87, 117 and 89 select the page index, title and search keyword; any other id returns
        // false.
        if (87 == variableId) {
            setPageIndex((Integer) variable);
        } else if (117 == variableId) {
            setTitle((String) variable);
        } else if (89 == variableId) {
            setSearchKeyword((String) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setPageIndex(Integer PageIndex) {
        // Bit 0x2 marks the page index, which executeBindings passes to the title color.
        this.pageIndex = PageIndex;
        synchronized (this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(87);
        super.requestRebind();
    }

    @Override
    public void setTitle(String SortOrder) {
        // Bit 0x4 marks the title, which executeBindings passes to setSubtitle.
        this.title = SortOrder;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }

    @Override
    public void setSearchKeyword(String SearchKeyword) {
        // Bit 0x8 marks the search keyword, which executeBindings passes to setSubtitleText.
        this.searchKeyword = SearchKeyword;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(89);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        // Both this binding and the included one are given the same lifecycle owner.
        super.setLifecycleOwner(lifecycleOwner);
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the included title binding; any other local field id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }

    private boolean onChangeTitle(BaseLayoutTitleBlueBinding TitleBlueBinding, int fieldId) {
        // field id 0 means the whole included binding changed
        if (fieldId == 0) {
            synchronized (this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The flags are copied and zeroed in one locked step so a setter called during the pass
        // raises its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Each field is read once into a local: the page index feeds the title color, the title
        // feeds setSubtitle, and the search keyword feeds setSubtitleText.
        Integer titleColor = pageIndex;
        String subTitle = this.title;
        String title = searchKeyword;
        if ((dirtyFlags & 0x12L) != 0) {
            layoutTitle.setTitleColor(titleColor);
        }
        if ((dirtyFlags & 0x18L) != 0) {
            // The right text goes to the bar's right side, the title to its middle.
            layoutTitle.setSubtitleText(title);
        }
        if ((dirtyFlags & 0x14L) != 0) {
            layoutTitle.setSubtitle(subTitle);
        }
        // Runs the included binding's pending work right away, so the title bar shows the values
        // just set within this same pass.
        ViewDataBinding.executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layoutTitle
        flag 1 (0x2L): pageIndex
        flag 2 (0x4L): sortOrder
        flag 3 (0x8L): searchKeyword
        flag 4 (0x10L): all
    flag mapping end*/
}
