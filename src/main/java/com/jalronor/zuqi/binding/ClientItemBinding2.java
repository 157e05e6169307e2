/*
 * Fills one client list card from a ClientItemEntity and a list position. setClient and
 * setPosition store their value, OR a bit into mDirtyFlags (0x1 client, 0x2 position, with 0x4 for
 * a full rebind) and call requestRebind. executeBindings copies and clears the flags. It then
 * writes the entity's name, type label, formatted contacts and contact information into the
 * TextViews, and sets the card's top margin from the position. All views are found by tag.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.jalronor.zuqi.data.people_manage.ClientItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class ClientItemBinding2 extends ClientItemBinding  {

    @Nullable
    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    private static final SparseIntArray sViewsWithIds;
    static {
        // No id map and no included layouts, so mapBindings finds all seven views by their tags.
        sViewsWithIds = null;
    }
    // views
    @NonNull
    private final TextView mContactInfoView;
    @NonNull
    private final RelativeLayout mRelativeLayout;
    @NonNull
    private final CardView mCardView;

    public ClientItemBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 is the RelativeLayout root, 1 the CardView and 6 the contact-information
        // TextView kept here; the other four go to the parent constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private ClientItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[3]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            , (TextView) bindings[2]
            );
        this.tvCustomerType.setTag(null);
        this.tvLinkType.setTag(null);
        this.tvLinkTypeValue.setTag(null);
        this.mRelativeLayout = (RelativeLayout) bindings[0];
        this.mRelativeLayout.setTag(null);
        this.mCardView = (CardView) bindings[1];
        this.mCardView.setTag(null);
        this.mContactInfoView = (TextView) bindings[6];
        this.mContactInfoView.setTag(null);
        this.tvName.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 lies in both the 0x5 and 0x6 masks, so a full rebind refreshes the texts,
                // the margin and the fixed link-type label.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Id 71 takes the client and 82 the position; a value of the wrong type throws
        // ClassCastException at the cast. Other ids return false.
        if (71 == variableId) {
            setClient((ClientItemEntity) variable);
        }
        else if (82 == variableId) {
            setPosition((Integer) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    public void setClient(@Nullable ClientItemEntity Client) {
        this.mClient = Client;
        synchronized(this) {
            // 0x1 marks the client as changed; executeBindings tests it with the 0x5 mask.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }
    public void setPosition(@Nullable Integer Position) {
        this.mPosition = Position;
        synchronized(this) {
            // 0x2 marks the position as changed; executeBindings tests it with the 0x6 mask.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The parent constructor is given 0 observed fields, so no field change ever asks for a
        // rebind here.
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Both values are read after the flags are cleared; a setter that runs from here on sets a
        // new bit and schedules another pass.
        ClientItemEntity client = mClient;
        Integer position = mPosition;
        java.lang.String clientContacts = null;
        java.lang.String clientCustomerName = null;
        java.lang.String clientCustomnerTypeLabel = null;
        java.lang.String clientContactContactInfomation = null;
        boolean positionNumberTrue = false;
        int cardMarginTop = 0;
        java.lang.String clientCustomerNameTvLinkTypeValueAndroidStringLinkTypeMAndroidStringLinkType = null;

        if ((dirtyFlags & 0x5L) != 0) {


                // With a null client all four strings stay null, so the text views show empty; the
                // contact line is still formatted, with a null argument.
                if (client != null) {
                    // read client.customerName
                    clientCustomerName = client.getCustomerName();
                    // read client.contacts
                    clientContacts = client.getContacts();
                    // read client.customnerTypeLabel
                    clientCustomnerTypeLabel = client.getCustomnerTypeLabel();
                    // read client.contactInfomation
                    clientContactContactInfomation = client.getContactInfomation();
                }
                // read @string/format_contact with client.contacts
                clientCustomerNameTvLinkTypeValueAndroidStringLinkTypeMAndroidStringLinkType = tvLinkType.getResources().getString(R.string.format_contact, clientContacts);
        }
        // Example: position 0 or null gives cardMarginTop 12, and position 3 gives 6, so the first
        // card sits further from the top than the rest.
        if ((dirtyFlags & 0x6L) != 0) {


                // read position == 0, a null position counts as 0
                positionNumberTrue = ViewDataBinding.safeUnbox(position) == 0;
            if ((dirtyFlags & 0x6L) != 0) {
                if(positionNumberTrue) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
                // read position == 0 ? 12 : 6
                cardMarginTop = positionNumberTrue ? 12 : 6;
        }
        if ((dirtyFlags & 0x5L) != 0) {
            // Text views update only when the client changed or on a full rebind; a position
            // change alone leaves them as they are.
            TextViewBindingAdapter.setText(this.tvCustomerType, clientCustomnerTypeLabel);
            TextViewBindingAdapter.setText(this.tvLinkType, clientCustomerNameTvLinkTypeValueAndroidStringLinkTypeMAndroidStringLinkType);
            TextViewBindingAdapter.setText(this.mContactInfoView, clientContactContactInfomation);
            TextViewBindingAdapter.setText(this.tvName, clientCustomerName);
        }
        if ((dirtyFlags & 0x4L) != 0) {
            // The link-type label depends only on a string resource, so it is set on full rebinds
            // (0x4) and never by a setter.
            TextViewBindingAdapter.setText(this.tvLinkTypeValue, tvLinkTypeValue.getResources().getString(R.string.link_type) + ":");
        }
        if ((dirtyFlags & 0x6L) != 0) {
            // Applied on position changes and full rebinds, with the value chosen above.
            MarginHelper.setTopMargin(this.mCardView, cardMarginTop);
        }
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
}
