/*
 * Binds a settings row from a UserSettingEntity, setting the title text and its left compound
 * drawable from the entity's icon. Bit 1 marks a new entity and bit 4 a full refresh, and title
 * and icon are written whenever either is pending. The position variable is accepted but never
 * stored, marked dirty or bound.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evreza.baselib.widget.CompoundDrawables;
import com.jalronor.zuqi.data.mine.UserSettingEntity;
import com.sanycrane.eyes.R;

public class UserSettingItemBinding2 extends UserSettingItemBinding {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // view_line is found by id into slot 2 and handed to the superclass; it is not bound.
        sViewsWithIds.put(R.id.view_line, 2);
    }
    private long mDirtyFlags = -1L;
    // views
    private final TextView titleText;
    private final ConstraintLayout rootLayout;

    public UserSettingItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: 0 is the root layout, 1 the title text, 2 the id-found line.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }
    private UserSettingItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[2]
            );
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.titleText = (TextView) bindings[1];
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UserSettingEntity userSetting = this.userSetting;
        String userSettingTitle = null;
        int userSettingIcon = 0;

        // A null entity gives a null title and icon 0, and both are still written.
        if ((dirtyFlags & 5L) != 0) {
            if(userSetting != null) {
                // read userSetting.title
                userSettingTitle = userSetting.getTitle();
                // read userSetting.icon
                userSettingIcon = userSetting.getIcon();
            }
        }

        if ((dirtyFlags & 5L) != 0) {
            TextViewBindingAdapter.setText(titleText, userSettingTitle);
            // The icon value goes to CompoundDrawables.setDrawableLeft on the same text view that
            // shows the title.
            CompoundDrawables.setDrawableLeft(titleText, userSettingIcon);
        }
    }
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 4 falls inside mask 5, so the next pass rewrites title and icon.
                mDirtyFlags = 4;
        }
        requestRebind();
    }

    // 71: user setting, 82: position
    @Override
    @SuppressWarnings("unchecked")
	public boolean setVariable(int variableId, Object variable) {
        // Id 71 routes to setUserSetting. Id 82 also returns true, so callers treat position as
        // handled. Other ids return false.
        switch(variableId) {
            case 71 :
                setUserSetting((UserSettingEntity) variable);
        		return true;
            case 82 :
                setStateValue((Integer) variable);
        		return true;
        }
        return false;
        }

    /**
     * Stores the entity, marks bit 1, notifies under id 71 and schedules a rebind.
     */
    public void setUserSetting(UserSettingEntity UserSetting) {
        this.userSetting = UserSetting;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setStateValue(Integer StateValue) {
    }
    /**
     * No observed fields, so edits inside the entity show only after setUserSetting or
     * invalidateAll.
     */
    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

}
