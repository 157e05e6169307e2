/*
 * Binds one part row of a check plan. The row has a divider line, two result labels that take
 * tinted backgrounds, a remark field, an attachment entry with its list and static captions. Their
 * look comes from the part item's result, the enabled flag and the row position. Four setters
 * (part item 0x1, click listener 0x2, enabled 0x4, position 0x8) and invalidateAll (0x10) mark
 * dirty bits and request a rebind. executeBindings snapshots the bits and derives colors,
 * drawables, visibility and margin. Along the way it ORs higher bits into its local copy, and
 * later blocks test those bits to decide which drawables to load. Each group of views is updated
 * only when its mask of source bits matches.
 */
package com.jalronor.zuqi.binding;

import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.adapters.ViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.jalronor.zuqi.data.device.CheckPlanPartItemListEntity;
import com.jalronor.zuqi.widget.MarginHelper;
import com.sanycrane.eyes.R;

public class CheckPlanPartItemBinding extends CheckPlanItemBinding
 {

    private static final ViewDataBinding.IncludedLayouts sIncludes = null;
    private static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // line2 and rv_attachment are found by id and stored in slots 9 and 10.
        sViewsWithIds.put(R.id.line2, 9);
        sViewsWithIds.put(R.id.rv_attachment, 10);
    }

    private final CardView cardView;
    private long mDirtyFlags = -1L;

    public CheckPlanPartItemBinding(DataBindingComponent bindingComponent, View root) {
        // Eleven slots. The card at slot 0 is the root, and slots 1 to 10 are passed to the base
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Variable ids: 71 part item, 37 click listener, 42 enabled, 82 position. A value of the
        // wrong type fails its cast with ClassCastException.
        if (71 == variableId) {
            setPartItem((CheckPlanPartItemListEntity) variable);
        } else if (37 == variableId) {
            setClickListener((View.OnClickListener) variable);
        } else if (42 == variableId) {
            setEnabled((Boolean) variable);
        } else if (82 == variableId) {
            setPosition((Integer) variable);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setEnabled(Boolean enabled) {
        // A null Boolean is stored as it is. executeBindings later unboxes it to false through
        // safeUnbox.
        this.enabled = enabled;
        synchronized (this) {
            mDirtyFlags |= 4L;
        }
        notifyPropertyChanged(42);
        super.requestRebind();
    }

    public void setClickListener(View.OnClickListener clickListener) {
        this.onClickListener = clickListener;
        synchronized (this) {
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(37);
        super.requestRebind();
    }

    public void setPartItem(CheckPlanPartItemListEntity partItem) {
        this.partItem = partItem;
        synchronized (this) {
            mDirtyFlags |= 1L;
        }
        notifyPropertyChanged(71);
        super.requestRebind();
    }

    public void setPosition(Integer position) {
        // The position is stored in the base's index field.
        this.index = position;
        synchronized (this) {
            mDirtyFlags |= 8L;
        }
        notifyPropertyChanged(82);
        super.requestRebind();
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags;
        // Snapshot and clear happen under the setters' lock, so a setter that runs during this
        // pass queues its bit for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final CheckPlanPartItemListEntity partItem = this.partItem;
        final View.OnClickListener clickListener = onClickListener;
        final Boolean enabled = this.enabled;
        final Integer position = index;

        int colorBlack = 0;
        int colorBlackCopy = 0;
        int lineColor = 0;
        boolean editable = false;
        boolean enabledTrue = false;
        boolean resultTrue = false;
        boolean resultFalse = false;
        String description = null;
        String name = null;
        // 0x15 covers an item change, an enabled change or a full refresh. These are the three
        // inputs to colors, backgrounds and remark visibility.
        if ((dirtyFlags & 0x15L) != 0) {
            // Description and name are read only when the item or everything changed. For an
            // enabled-only change they stay null here.
            if ((dirtyFlags & 0x11L) != 0 && partItem != null) {
                description = partItem.getDescription();
                name = partItem.getName();
            }
            int result = 0;
            // result is read whenever this block runs, because the backgrounds depend on it even
            // for an enabled-only change. A null item gives result 0.
            if (partItem != null) {
                result = partItem.getResult();
            }
            // A null enabled unboxes to false.
            enabledTrue = ViewDataBinding.safeUnbox(enabled);
            if ((dirtyFlags & 0x4000L) != 0) {
                if (enabledTrue) {
                    dirtyFlags |= 64L;
                } else {
                    dirtyFlags |= 32L;
                }
            }
            if ((dirtyFlags & 0x14L) != 0) {
                if (enabledTrue) {
                    dirtyFlags |= 65536L;
                } else {
                    dirtyFlags |= 32768L;
                }
            }
            if ((dirtyFlags & 0x1000000L) != 0) {
                if (enabledTrue) {
                    dirtyFlags |= 262144L;
                } else {
                    dirtyFlags |= 131072L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Bit 0x200000 (2097152) marks "not enabled". It later makes the remark visibility
                // depend on whether the description is empty.
                if (enabledTrue) {
                    dirtyFlags |= 4194304L;
                } else {
                    dirtyFlags |= 2097152L;
                }
            }
            // Only results 1 and 0 are special. Any other value, such as 2, matches neither, so
            // both labels keep the transparent background and black text.
            resultTrue = result == 1;
            resultFalse = result == 0;
            if ((dirtyFlags & 0x11L) != 0) {
                if (resultTrue) {
                    dirtyFlags |= 1048576L;
                } else {
                    dirtyFlags |= 524288L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Bit 0x1000000 (16777216) marks result 1. It later causes a drawable to be loaded
                // for nameText.
                if (resultTrue) {
                    dirtyFlags |= 16777216L;
                } else {
                    dirtyFlags |= 8388608L;
                }
            }
            if ((dirtyFlags & 0x11L) != 0) {
                if (resultFalse) {
                    dirtyFlags |= 256L;
                } else {
                    dirtyFlags |= 128L;
                }
            }
            if ((dirtyFlags & 0x15L) != 0) {
                // Bit 0x4000 (16384) marks result 0. It later causes a drawable to be loaded for
                // labelTwo.
                if (resultFalse) {
                    dirtyFlags |= 16384L;
                } else {
                    dirtyFlags |= 8192L;
                }
            }

            // Calculate view and other flag bindings
            if ((dirtyFlags & 0x11L) != 0) {
                // The label that gets a tinted background for the current result switches to white
                // text, and the other stays black. For example, result 1 gives white nameText and
                // black labelTwo.
                colorBlackCopy = resultTrue ? ViewDataBinding.getColorFromResource(this.nameText, R.color.white) : ViewDataBinding.getColorFromResource(this.nameText, R.color.black);
                colorBlack = resultFalse ? ViewDataBinding.getColorFromResource(labelTwo, R.color.white) : ViewDataBinding.getColorFromResource(labelTwo, R.color.black);
            }
            if ((dirtyFlags & 0x14L) != 0) {
                boolean notEnabled = !enabledTrue;
                lineColor = enabledTrue ?
                        ViewDataBinding.getColorFromResource(lineOne, R.color.color_4d8e8e93) : ViewDataBinding.getColorFromResource(lineOne, R.color.color_8e8e93);
                // editable is the inverse of enabled. enabled true turns off nameText, etRemark
                // and labelTwo; false or null turns them on.
                editable = ViewDataBinding.safeUnbox(notEnabled);
            }
        }
        int topMargin = 0;
        if ((dirtyFlags & 0x18L) != 0) {
            // The item at index 0 (or without an index) gets a top margin
            boolean isFirst = ViewDataBinding.safeUnbox(position) == 0;

            if ((dirtyFlags & 0x18L) != 0) {
                if (isFirst) {
                    dirtyFlags |= 4096L;
                } else {
                    dirtyFlags |= 2048L;
                }
            }

            // For example, position 0 or null gives a margin value of 12, and position 5 gives 0.
            topMargin = isFirst ? 12 : 0;
        }

        Drawable errorDrawable = null;
        // Runs only when result is 0. The enabled flag chooses between the two drawables.
        if ((dirtyFlags & 0x4000L) != 0) {
            errorDrawable = AppCompatResources.getDrawable(labelTwo.getContext(), enabledTrue ? R.drawable.rect_radius_6dp_solid_804574fa : R.drawable.rect_radius_6dp_solid_4574fa);
        }
        boolean showRemark = false;
        // Runs only when the row is not enabled. The description is read again here because the
        // item branch above skips it for an enabled-only change. For example, enabled false with
        // description "ok" shows the remark, and with "" hides it.
        if ((dirtyFlags & 0x200000L) != 0) {
            if (partItem != null) {
                description = partItem.getDescription();
            }
            showRemark = !TextUtils.isEmpty(description);
        }
        Drawable resultTrueDrawable = null;
        // Runs only when result is 1. The enabled flag chooses the drawable.
        if ((dirtyFlags & 0x1000000L) != 0) {
            if (enabledTrue) {
                resultTrueDrawable = AppCompatResources.getDrawable(nameText.getContext(), R.drawable.rect_radius_6dp_solid_80ff6c6c);
            } else {
                resultTrueDrawable = AppCompatResources.getDrawable(nameText.getContext(), R.drawable.rect_radius_6dp_solid_ff6c6c);
            }
        }

        Drawable nameTextBackground = null;
        Drawable labelTwoBackground = null;
        int remarkVisibility = 0;
        int inputOneVisibility = 0;

        if ((dirtyFlags & 0x15L) != 0) {
            // labelTwo gets errorDrawable exactly when result is 0, which is also the only case in
            // which it was loaded; otherwise it gets the transparent background.
            if (resultFalse) {
                labelTwoBackground = errorDrawable;
            } else {
                labelTwoBackground = AppCompatResources.getDrawable(labelTwo.getContext(), R.drawable.bg_transparent);
            }

            // enabled true always shows the remark, whatever the description. For example, enabled
            // true with an empty description still shows etRemark.
            if (enabledTrue) {
                showRemark = true;
            }

            if (resultTrue) {
                nameTextBackground = resultTrueDrawable;
            } else {
                nameTextBackground = AppCompatResources.getDrawable(nameText.getContext(), R.drawable.bg_transparent);
            }

            if ((dirtyFlags & 0x15L) != 0) {
                if (showRemark) {
                    dirtyFlags |= 1024L;
                    dirtyFlags |= 67108864L;
                } else {
                    dirtyFlags |= 512L;
                    dirtyFlags |= 33554432L;
                }
            }

            // The remark field and its caption (statusText) swap with etAddAttachment, so exactly
            // one of the two is visible.
            remarkVisibility = showRemark ? View.VISIBLE : View.GONE;
            inputOneVisibility = showRemark ? View.GONE : View.VISIBLE;
        }

        // Enabled state and line color
        if ((dirtyFlags & 0x14L) != 0) {
            // Runs for an enabled change or a full refresh. editable and lineColor were computed
            // under the same mask inside the 0x15 block.
            this.nameText.setEnabled(editable);
            this.etRemark.setEnabled(editable);
            ViewBindingAdapter.setBackground(this.lineOne, Converters.convertColorToDrawable(lineColor));
            labelTwo.setEnabled(editable);
        }

        // Set click listeners
        if ((dirtyFlags & 0x12L) != 0) {
            // One listener serves all three views, so it must tell them apart by the View it
            // receives.
            this.nameText.setOnClickListener(clickListener);
            this.etAddAttachment.setOnClickListener(clickListener);
            this.labelTwo.setOnClickListener(clickListener);
        }

        // Set backgrounds and view visibility
        if ((dirtyFlags & 0x15L) != 0) {
            ViewBindingAdapter.setBackground(this.nameText, nameTextBackground);
            this.etAddAttachment.setVisibility(inputOneVisibility);
            this.etRemark.setVisibility(remarkVisibility);
            ViewBindingAdapter.setBackground(this.labelTwo, labelTwoBackground);
            this.statusText.setVisibility(remarkVisibility);
        }

        // Set text colors and texts
        if ((dirtyFlags & 0x11L) != 0) {
            this.nameText.setTextColor(colorBlackCopy);
            // description and name are non-null here only if the item was read in the 0x11 branch.
            // A null item clears both texts.
            TextViewBindingAdapter.setText(this.etRemark, description);
            TextViewBindingAdapter.setText(this.labelOne, name);
            this.labelTwo.setTextColor(colorBlack);
        }

        // Static labels
        if ((dirtyFlags & 0x10L) != 0) {
            // Only a full refresh (0x10) sets these fixed captions, each a string resource
            // followed by a colon.
            String attachmentText = codeText.getResources().getString(R.string.attachment);
            TextViewBindingAdapter.setText(codeText, attachmentText + ":");
            String remarkText = this.statusText.getResources().getString(R.string.remark);
            TextViewBindingAdapter.setText(this.statusText, remarkText + ":");
        }

        // Update top margin
        if ((dirtyFlags & 0x18L) != 0) {
            MarginHelper.setTopMargin(this.cardView, topMargin);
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
            // Plain assignment, because 0x10 is part of every mask tested in executeBindings.
            mDirtyFlags = 16L;
        }
        requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so field changes never trigger a rebind.
        return false;
    }

    private CheckPlanPartItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base tracks 0 observable fields. Slots 1 to 10 go to the base class, and only the
        // card is kept here.
        super(bindingComponent, root, 0
                , (TextView) bindings[4], (TextView) bindings[5],
                (EditText) bindings[6], (EditText) bindings[8],
                (View) bindings[3], (View) bindings[9], (TextView) bindings[1], (TextView) bindings[2],
                (TextView) bindings[7]
                , (RecyclerView) bindings[10]);
        this.nameText.setTag(null);
        this.codeText.setTag(null);
        this.etAddAttachment.setTag(null);
        this.etRemark.setTag(null);
        this.lineOne.setTag(null);
        this.cardView = (CardView) bindings[0];
        this.cardView.setTag(null);
        this.labelOne.setTag(null);
        this.labelTwo.setTag(null);
        this.statusText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }
}
