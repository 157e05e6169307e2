/*
 * Binds one settlement record card. It shows two amounts formatted as yuan, a state label with
 * text, colour and a left drawable, the time range, clear number and collector name, and it sets
 * the card's top margin from the list position. setEntity and setPosition set dirty bits 1 and 2
 * and request a rebind. executeBindings snapshots the bits, recomputes the entity-derived values
 * under mask 5 and the margin under mask 6, and then writes only those views.
 */
package com.jalronor.zuqi.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.util.NumberUtils;
import com.evreza.baselib.widget.CompoundDrawables;
import com.jalronor.zuqi.data.contract.BaoZuLingZuSettlementItemEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class SettlementItemBinding2 extends SettlementItemBinding {

    private static final ViewDataBinding.IncludedLayouts includes = null;
    /**
     * Only view_line is id-only (slot 8). Slots 1 to 7 are tag-bound views and slot 0 is the root.
     */
    private static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.view_line, 8);
    }

    private final CardView cardView;
    private final TextView stateLabel;
    private final TextView timeRangeText;
    private final RelativeLayout rootLayout;

    /**
     * Bits: 1 entity, 2 position, 4 invalidateAll. Mask 5 means entity or all, and mask 6 means
     * position or all.
     */
    private long dirtyFlags = -1L;


    public SettlementItemBinding2(DataBindingComponent bindingComponent, View root) {
        // Nine slots, indexes 0 to 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includes, viewsWithIds));
    }

    private SettlementItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (TextView) bindings[5], (TextView) bindings[2], (TextView) bindings[4],
                (TextView) bindings[6], (View) bindings[8]);
        labelName.setTag(null);
        this.rootLayout = (RelativeLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardView = (CardView) bindings[1];
        this.cardView.setTag(null);
        this.stateLabel = (TextView) bindings[3];
        this.stateLabel.setTag(null);
        this.timeRangeText = (TextView) bindings[7];
        this.timeRangeText.setTag(null);
        labelAmount.setTag(null);
        labelDate.setTag(null);
        labelStatus.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // 71 routes to setEntity and 82 to setPosition; any other id returns false.
        if (71 == variableId) {
            setEntity((BaoZuLingZuSettlementItemEntity) variable);
        } else if (82 != variableId) {
            return false;
        } else {
            setPosition((Integer) variable);
        }
        return true;
    }

    public void setEntity(BaoZuLingZuSettlementItemEntity settlementItem) {
        this.settlementItem = settlementItem;
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        this.position = position;
        synchronized (this) {
            this.dirtyFlags |= 2;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long j;
        String valueOf;
        String format;
        String string;
        String string2;
        int i;
        int i2;
        int i3;
        String str;
        synchronized (this) {
            j = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        BaoZuLingZuSettlementItemEntity baoZuLingZuSettlementItemEntity = this.settlementItem;
        Integer num = this.position;
        String str2 = null;
        // str2 first holds the raw total actual gather amount and is later overwritten with the
        // formatted label text.
        if ((j & 5) != 0) {
            String receivableAmount;
            String collectorMgrName;
            int state;
            // A null entity yields null strings and state 0, so the card is handled as not being
            // in state 3.
            if (baoZuLingZuSettlementItemEntity != null) {
                str2 = baoZuLingZuSettlementItemEntity.getTotalActualGatherAmountStr();
                valueOf = baoZuLingZuSettlementItemEntity.stateStr();
                string2 = baoZuLingZuSettlementItemEntity.timeRange();
                i2 = baoZuLingZuSettlementItemEntity.stateIndicator();
                receivableAmount = baoZuLingZuSettlementItemEntity.getReceivableAmount();
                collectorMgrName = baoZuLingZuSettlementItemEntity.getCollectorMgrName();
                state = baoZuLingZuSettlementItemEntity.getState();
                str = baoZuLingZuSettlementItemEntity.getClearNo();
            } else {
                valueOf = null;
                string2 = null;
                receivableAmount = null;
                collectorMgrName = null;
                str = null;
                state = 0;
                i2 = 0;
            }
            // Both amounts pass through NumberUtils.formatYuan before being inserted into their
            // format strings.
            String formatYuan = NumberUtils.formatYuan(str2);
            String formatYuan2 = NumberUtils.formatYuan(receivableAmount);
            string = this.labelStatus.getResources().getString(R.string.format_urge_charge_person, collectorMgrName);
            // Only state 3 shows labelName and colours the state label with color_808080. Every
            // other state hides labelName (8, View.GONE) and uses color_464646.
            boolean z2 = state == 3;
            if ((j & 5) != 0) {
                if (z2) {
                    j |= 64;
                    j |= 256;
                } else {
                    j |= 32;
                    j |= 128;
                }
            }
            str2 = labelName.getResources().getString(R.string.format_actual_back_money, formatYuan);
            format = labelDate.getResources().getString(R.string.format_plan_back_money, formatYuan2);
            // getColorFromResource resolves the colour through stateLabel's context, producing the
            // colour int that setTextColor takes.
            i3 = ViewDataBinding.getColorFromResource(stateLabel, z2 ? R.color.color_808080 : R.color.color_464646);
            i = z2 ? 0 : 8;
        } else {
            valueOf = null;
            format = null;
            string = null;
            string2 = null;
            str = null;
            i2 = 0;
            i3 = 0;
            i = 0;
        }
        int topMargin = 0;
        if ((j & 6) != 0) {
            // safeUnbox maps a null position to 0. Example: position 0 gives the card a top margin
            // of 12, and any other position gives 6.
            boolean z = safeUnbox(num) == 0;
            if ((j & 6) != 0) {
                j |= z ? 16 : 8;
            }
            topMargin = z ? 12 : 6;
        }
        if ((j & 5) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelName, str2);
            labelName.setVisibility(i);
            // stateIndicator() supplies the drawable resource shown on the left side of the state
            // label.
            CompoundDrawables.setDrawableLeft(stateLabel, i2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(stateLabel, valueOf);
            stateLabel.setTextColor(i3);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(timeRangeText, string2);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelAmount, str);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelDate, format);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(labelStatus, string);
        }
        if ((j & 6) != 0) {
            // The margin goes on the card, not on the root layout.
            MarginHelper.setTopMargin(cardView, topMargin);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // 4 is the invalidate bit and appears in both mask 5 and mask 6, so a full pass
            // rewrites every view.
            this.dirtyFlags = 4;
        }
        requestRebind();
    }
}
