/*
 * Drives a detail screen with three show/hide sections and an included blue title bar.
 * executeBindings turns each of the three Boolean flags into a VISIBLE or GONE state for one
 * RecyclerView and into an up or down end arrow on a header text. Two of those flags also set an
 * opposite state on a sibling view. pageIndex becomes the text of tipText and keyword becomes the
 * title's subtitle. The included title binding is kept in step: invalidateAll, hasPendingBindings
 * and setLifecycleOwner forward to it, and each pass ends by running its pending bindings.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.sanycrane.eyes.R;

/**
 * Flag bits are 0x1 for the included title, 0x2 for the showEmpty field (written by
 * setShowDeviceInfo), 0x4 for the refreshing field (written by setShowGuarantorBasicInfo), 0x8 for loading, 0x10
 * for pageIndex, 0x20 for keyword and 0x40 for a full refresh. Bits from 0x80 up only record which
 * branch was taken.
 */
public class DeviceDetailBinding2 extends ApplyRecordListBinding {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // There is one include: slot 9 holds the base_layout_title_blue binding placed under the
        // root (index 0), and 12 is the size of the bindings array.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(12);
        sIncludes.setIncludes(0, 
            new String[] {"base_layout_title_blue"},
            new int[] {9},
            new int[] {com.sanycrane.eyes.R.layout.base_layout_title_blue});
        sViewsWithIds = new android.util.SparseIntArray();
        // cl_device and tv_device_info are located by id into slots 10 and 11 and handed to the
        // superclass.
        sViewsWithIds.put(com.sanycrane.eyes.R.id.cl_device, 10);
        sViewsWithIds.put(com.sanycrane.eyes.R.id.tv_device_info, 11);
    }
    // views
    @NonNull
    private final android.widget.LinearLayout rootLayout2;

    @NonNull
    private final android.view.View cl_apply_detail;

    @NonNull
    private final android.view.View mboundView6;

    public DeviceDetailBinding2(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }
    private DeviceDetailBinding2(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 declares one observed local field, the included title binding, which onFieldChange
        // handles as local field 0.
        super(bindingComponent, root, 1
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[10]
            , (com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) bindings[9]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[4]
            );
        this.rootLayout2 = (android.widget.LinearLayout) bindings[0];
        this.rootLayout2.setTag(null);
        // cl_apply_detail (slot 3) and mboundView6 (slot 6) are held here because executeBindings
        // toggles their visibility.
        this.cl_apply_detail = (android.view.View) bindings[3];
        this.cl_apply_detail.setTag(null);
        this.mboundView6 = (android.view.View) bindings[6];
        this.mboundView6.setTag(null);
        this.rvBasicInfo.setTag(null);
        this.rvDeviceInfo.setTag(null);
        this.rvGuarantorBasicInfo.setTag(null);
        this.countText.setTag(null);
        this.tipText.setTag(null);
        this.actionText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x40 is part of every mask tested in executeBindings (0x42, 0x44, 0x48, 0x50,
                // 0x60), so this bit alone redraws every section; the included title is
                // invalidated separately on the next line.
                mDirtyFlags = 0x40L;
        }
        layoutTitle.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included title also counts, even when this binding's own bits are
        // clear.
        if (layoutTitle.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Ids 101, 105 and 94 carry the three Booleans, 36 the page index and 117 the keyword; a
        // value of the wrong type for a recognised id fails at the cast with a ClassCastException.
        if (101 == variableId) {
            setShowDeviceInfo((java.lang.Boolean) variable);
        }
        else if (105 == variableId) {
            setShowGuarantorBasicInfo((java.lang.Boolean) variable);
        }
        else if (94 == variableId) {
            setShowBasicInfo((java.lang.Boolean) variable);
        }
        else if (36 == variableId) {
            setPageIndex((java.lang.Integer) variable);
        }
        else if (117 == variableId) {
            setKeyword((java.lang.String) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setPageIndex(@Nullable java.lang.Integer PageIndex) {
        this.pageIndex = PageIndex;
        synchronized(this) {
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(36);
        super.requestRebind();
    }
    @Override
    public void setShowBasicInfo(@Nullable java.lang.Boolean Loading) {
        this.loading = Loading;
        synchronized(this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(94);
        super.requestRebind();
    }
    @Override
    public void setShowDeviceInfo(@Nullable java.lang.Boolean Refreshing) {
        this.showEmpty = Refreshing;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(101);
        super.requestRebind();
    }
    @Override
    public void setShowGuarantorBasicInfo(@Nullable java.lang.Boolean EmptyFlag) {
        this.refreshing = EmptyFlag;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(105);
        super.requestRebind();
    }
    @Override
    public void setKeyword(@Nullable java.lang.String Keyword) {
        this.keyword = Keyword;
        synchronized(this) {
            mDirtyFlags |= 0x20L;
        }
        notifyPropertyChanged(117);
        super.requestRebind();
    }
    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Forwarding the owner lets the included title observe LiveData under the same lifecycle.
        layoutTitle.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field 0, the title binding, is observed; any other id reports no change.
        switch (localFieldId) {
            case 0 :
                return onChangeTitle((com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeTitle(com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding Title, int fieldId) {
        // fieldId 0 means the whole included binding changed. Setting bit 0x1 and returning true
        // lets the base class schedule a rebind. No mask below tests 0x1, so that pass only
        // reaches executeBindingsOn(layoutTitle).
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing under the lock keeps bits that a setter sets mid-pass for the next
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.Boolean showEmpty = this.showEmpty;
        boolean emptyFlagShowEmpty = false;
        java.lang.Boolean loading = this.loading;
        int cl_apply_detailVISIBLEMboundView6INVISIBLE = 0;
        int listView3VISIBLEListView3INVISIBLE = 0;
        android.graphics.drawable.Drawable tipTextAndroidDrawableIcArrowUpTipTextAndroidDrawableIcArrowDown = null;
        android.graphics.drawable.Drawable countTextLoadingCountTextLoading = null;
        android.graphics.drawable.Drawable actionTextRefreshingActionTextRefresh = null;
        java.lang.Integer pageIndex = this.pageIndex;
        int loadingListView1VISIBLEListView1INVISIBLE = 0;
        int loadingViewGONEViewVISIBLE = 0;
        android.graphics.drawable.Drawable loadingCountTextLoadingDrawableToCountCharSequence = null;
        java.lang.Boolean refreshing = this.refreshing;
        java.lang.String keyword = this.keyword;
        int mboundView6INVISIBLE = 0;
        android.graphics.drawable.Drawable refreshingActionTextRefreshingActionText = null;
        int refreshingListView3INVISIBLEListView3 = 0;
        java.lang.String loadingBooleanToStringPageIndexCharSequence = null;

        // safeUnbox turns a null Boolean into false, so an unset showEmpty hides rvDeviceInfo and
        // shows the down arrow on tipText.
        if ((dirtyFlags & 0x42L) != 0) {
            if((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(showEmpty)
                    ? 0x400L
                    : 0x200L;
            }

            if((dirtyFlags & 0x42L) != 0) {
                dirtyFlags |= androidx.databinding.ViewDataBinding.safeUnbox(showEmpty)
                    ? 0x10_0000L
                    : 0x8_0000L;
            }


                // read safeUnbox(showEmpty)
                emptyFlagShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(showEmpty);

                // read safeUnbox(showEmpty) ? View.VISIBLE : View.GONE
                cl_apply_detailVISIBLEMboundView6INVISIBLE = ((emptyFlagShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(showEmpty) ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                tipTextAndroidDrawableIcArrowUpTipTextAndroidDrawableIcArrowDown = ((emptyFlagShowEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(tipText.getContext(), R.drawable.ic_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(tipText.getContext(), R.drawable.ic_arrow_down)));

            mboundView6INVISIBLE = cl_apply_detailVISIBLEMboundView6INVISIBLE;
        }
        // emptyFlagShowEmpty is reused here to hold loading. The showEmpty results were already
        // stored in their own locals, so overwriting it leaves them unchanged. A true loading
        // value shows rvBasicInfo, hides cl_apply_detail and puts the up arrow on countText.
        if ((dirtyFlags & 0x48L) != 0) {

                // read safeUnbox(loading)
                emptyFlagShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(loading);
            if((dirtyFlags & 0x48L) != 0) {
                if(emptyFlagShowEmpty) {
                        dirtyFlags |= 0x100L;
                        dirtyFlags |= 0x1000L;
                }
                else {
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x800L;
                }
            }
            if((dirtyFlags & 0x48L) != 0) {
                if(emptyFlagShowEmpty) {
                        dirtyFlags |= 0x1_0000L;
                }
                else {
                        dirtyFlags |= 0x8000L;
                }
            }


                // read safeUnbox(loading) ? View.VISIBLE : View.GONE
                loadingListView1VISIBLEListView1INVISIBLE = ((emptyFlagShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(loading) ? View.GONE : View.VISIBLE
                loadingViewGONEViewVISIBLE = ((emptyFlagShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(loading) ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                countTextLoadingCountTextLoading = ((emptyFlagShowEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(countText.getContext(), R.drawable.ic_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(countText.getContext(), R.drawable.ic_arrow_down)));

            loadingCountTextLoadingDrawableToCountCharSequence = countTextLoadingCountTextLoading;
        }
        // A null pageIndex unboxes to 0 and shows "0"; a pageIndex of 3 becomes the string "3".
        if ((dirtyFlags & 0x50L) != 0) {

                // read safeUnbox(pageIndex)
                int pageIndexInt = androidx.databinding.ViewDataBinding.safeUnbox(pageIndex);
                // read safeUnbox(pageIndex) + ""
                loadingBooleanToStringPageIndexCharSequence = pageIndexInt + "";
        }
        // refreshing follows the same pattern: true shows rvGuarantorBasicInfo, hides mboundView6
        // and sets the up arrow on actionText; false or null gives the reverse.
        if ((dirtyFlags & 0x44L) != 0) {

                // read safeUnbox(refreshing)
                emptyFlagShowEmpty = androidx.databinding.ViewDataBinding.safeUnbox(refreshing);
            if((dirtyFlags & 0x44L) != 0) {
                if(emptyFlagShowEmpty) {
                        dirtyFlags |= 0x4000L;
                        dirtyFlags |= 0x4_0000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                        dirtyFlags |= 0x2_0000L;
                }
            }
            if((dirtyFlags & 0x44L) != 0) {
                if(emptyFlagShowEmpty) {
                        dirtyFlags |= 0x40_0000L;
                }
                else {
                        dirtyFlags |= 0x20_0000L;
                }
            }


                // read safeUnbox(refreshing) ? View.VISIBLE : View.GONE
                listView3VISIBLEListView3INVISIBLE = ((emptyFlagShowEmpty) ? (android.view.View.VISIBLE) : (android.view.View.GONE));
                // read safeUnbox(refreshing) ? View.GONE : View.VISIBLE
                refreshingListView3INVISIBLEListView3 = ((emptyFlagShowEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE));
                // read safeUnbox(refreshing) ? @drawable/ic_arrow_up : @drawable/ic_arrow_down
                actionTextRefreshingActionTextRefresh = ((emptyFlagShowEmpty) ? (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), R.drawable.ic_arrow_up)) : (androidx.appcompat.content.res.AppCompatResources.getDrawable(actionText.getContext(), R.drawable.ic_arrow_down)));

            refreshingActionTextRefreshingActionText = actionTextRefreshingActionTextRefresh;
        }


        // 0x60 is keyword or full refresh; the subtitle is pushed to the title binding, whose own
        // pass runs at the end of this method.
        if ((dirtyFlags & 0x60L) != 0) {

            this.layoutTitle.setSubtitle(keyword);
        }
        if ((dirtyFlags & 0x48L) != 0) {

            // cl_apply_detail takes the inverse of rvBasicInfo, so exactly one of the two is
            // visible.
            this.cl_apply_detail.setVisibility(loadingViewGONEViewVISIBLE);
            this.rvBasicInfo.setVisibility(loadingListView1VISIBLEListView1INVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.countText, loadingCountTextLoadingDrawableToCountCharSequence);
        }
        if ((dirtyFlags & 0x44L) != 0) {

            this.mboundView6.setVisibility(refreshingListView3INVISIBLEListView3);
            this.rvGuarantorBasicInfo.setVisibility(listView3VISIBLEListView3INVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.actionText, refreshingActionTextRefreshingActionText);
        }
        if ((dirtyFlags & 0x42L) != 0) {

            this.rvDeviceInfo.setVisibility(mboundView6INVISIBLE);
            androidx.databinding.adapters.TextViewBindingAdapter.setDrawableEnd(this.tipText, tipTextAndroidDrawableIcArrowUpTipTextAndroidDrawableIcArrowDown);
        }
        if ((dirtyFlags & 0x50L) != 0) {

            // tipText gets both the showEmpty arrow and this page-index text; its text changes
            // only with bit 0x10 or a full refresh.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.tipText, loadingBooleanToStringPageIndexCharSequence);
        }
        // Runs the included title's pending bindings after its subtitle was set, so the new
        // subtitle is applied in this same pass.
        executeBindingsOn(layoutTitle);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
