/*
 * Binds the apply info layout and its included title bar to flags and texts that control two
 * buttons, an editable suggestion field, a remark display and the title subtitle. Each setter
 * stores its value, ORs one dirty bit under the lock and requests a rebind: 0x2 for submitEnabled,
 * 0x8 for attachmentVisible, 0x10 for remarkValue, 0x20 for suggestionValue and 0x40 for
 * remarkText. 0x80 marks a full invalidation and 0x1 a change reported by the title binding.
 * executeBindings takes and clears the bits, updates only the views whose mask passes and flushes
 * the title binding last.
 */
package com.jalronor.zuqi.binding;

import android.text.TextUtils;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.sanycrane.eyes.R;

/**
 * Binds the apply info layout, with the base_layout_title_blue include held as layoutTitle. The
 * bound state lives in fields of ContractRemarkBinding.
 */
public class ApplyInfoBinding extends ContractRemarkBinding  {

  private static final ViewDataBinding.IncludedLayouts emptyBindingHolder;

  private static final SparseIntArray viewIdToKeyMap;

  static {
    // The root at slot 0 contains the base_layout_title_blue include, whose binding lands in slot
    // 9 and is passed to the parent as layoutTitle.
    emptyBindingHolder = new ViewDataBinding.IncludedLayouts(19);
    emptyBindingHolder.setIncludes(
        0,
        new String[]{"base_layout_title_blue"},
        new int[]{9},
        new int[]{R.layout.base_layout_title_blue});
    viewIdToKeyMap = new SparseIntArray();
    viewIdToKeyMap.put(R.id.apply_info, 10);
    viewIdToKeyMap.put(R.id.card_apply_info, 11);
    viewIdToKeyMap.put(R.id.apply_info_list, 12);
    viewIdToKeyMap.put(R.id.schedule_info, 13);
    viewIdToKeyMap.put(R.id.card_schedule_info, 14);
    viewIdToKeyMap.put(R.id.schedule_info_list, 15);
    viewIdToKeyMap.put(R.id.click_watch, 16);
    viewIdToKeyMap.put(R.id.approve_record, 17);
    viewIdToKeyMap.put(R.id.cl_attachment, 18);
  }

  private final TextView attachmentHintText;

  private final LinearLayout rootLayout;

  private long dirtyFlags = -1L;

  public ApplyInfoBinding(DataBindingComponent bindingComponent, View root) {
    this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 19,
    emptyBindingHolder, viewIdToKeyMap));
  }

  private ApplyInfoBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
    // The one local field is handled by onFieldChange as the title binding.
    super(bindingComponent, root, 1
        , (TextView) bindings[10]
        , (RecyclerView) bindings[12]
        , (TextView) bindings[17]
        , (RecyclerView) bindings[2]
        , (TextView) bindings[1]
        , (Button) bindings[8]
        , (Button) bindings[7]
        , (CardView) bindings[11]
        , (CardView) bindings[14]
        , (ConstraintLayout) bindings[18]
        , (TextView) bindings[16]
        , (EditText) bindings[6]
        , (BaseLayoutTitleBlueBinding) bindings[9]
        , (EditText) bindings[4]
        , (TextView) bindings[13]
        , (RecyclerView) bindings[15]
        , (TextView) bindings[3]
        );
    this.rightList.setTag(null);
    this.footerView.setTag(null);
    this.confirmButton.setTag(null);
    this.cancelButton.setTag(null);
    this.etSuggestion.setTag(null);
    // Slots 0 and 5 are kept in private fields of this class; the other bound views come through
    // the parent constructor.
    this.rootLayout = (LinearLayout) bindings[0];
    this.rootLayout.setTag(null);
    this.attachmentHintText = (TextView) bindings[5];
    this.attachmentHintText.setTag(null);
    this.searchInput.setTag(null);
    this.moreView.setTag(null);
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public boolean setVariable(int variableId, Object variable) {
    boolean variableSet = true;
    if (93 == variableId) {
      setAllChecked((Boolean) variable);
    }
    else if (58 == variableId) {
      setAttachmentEnable((Boolean) variable);
    }
    else if (106 == variableId) {
      setSelectedAll((Boolean) variable);
    }
    else if (114 == variableId) {
      setOpinion((String) variable);
    }
    else if (117 == variableId) {
      setHint((String) variable);
    }
    else if (85 == variableId) {
      setRemark((String) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public void setAllChecked(Boolean allChecked) {
    // Stored as submitEnabled, which shows or hides rightList and footerView.
    this.submitEnabled = allChecked;
    synchronized (this) {
      dirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(93);
    super.requestRebind();
  }

  public void setAttachmentEnable(Boolean attachmentEnable) {
  }

  @Override
  public void setSelectedAll(Boolean selectedAll) {
    // Stored as attachmentVisible, which shows or hides the two buttons and sets whether
    // etSuggestion is enabled and which hint it shows.
    this.attachmentVisible = selectedAll;
    synchronized (this) {
      dirtyFlags |= 0x8L;
    }
    notifyPropertyChanged(106);
    super.requestRebind();
  }

  @Override
  public void setOpinion(String remarkValue) {
    this.remarkValue = remarkValue;
    synchronized (this) {
      dirtyFlags |= 0x10L;
    }
    notifyPropertyChanged(114);
    super.requestRebind();
  }

  @Override
  public void setHint(String hint) {
    // Stored as suggestionValue, which executeBindings passes to layoutTitle.setSubtitle.
    this.suggestionValue = hint;
    synchronized (this) {
      dirtyFlags |= 0x20L;
    }
    notifyPropertyChanged(117);
    super.requestRebind();
  }

  @Override
  public void setRemark(String remark) {
    this.remarkText = remark;
    synchronized (this) {
      dirtyFlags |= 0x40L;
    }
    notifyPropertyChanged(85);
    super.requestRebind();
  }

  @Override
  public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
    super.setLifecycleOwner(lifecycleOwner);
    // Forwarded so the included title binding uses the same lifecycle owner.
    this.layoutTitle.setLifecycleOwner(lifecycleOwner);
  }

  @Override
  public boolean hasPendingBindings() {
    synchronized (this) {
      if (dirtyFlags != 0) {
        return true;
      }
    }
    // Pending work in the title binding also counts, so this stays true until both bindings are
    // flushed.
    if (layoutTitle.hasPendingBindings()) {
      return true;
    }
    return false;
  }

  @Override
  public void invalidateAll() {
    synchronized (this) {
      dirtyFlags = 128L;
    }
    // A full refresh also invalidates the title binding so that its views are rebound too.
    layoutTitle.invalidateAll();
    requestRebind();
  }

  @Override
  protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
    switch (localFieldId) {
      case 0 :
        return onPendingChanged((BaseLayoutTitleBlueBinding) object, fieldId);
    }
    return false;
  }
  /**
   * Field id 0 from the title binding sets bit 0x1 and returns true so that a rebind follows;
   * other field ids are ignored.
   */
  private boolean onPendingChanged(BaseLayoutTitleBlueBinding object, int fieldId) {
    switch (fieldId) {
      case 0: {
        synchronized (this) {
          dirtyFlags |= 0x1L;
        }
        return true;
      }
    }
    return false;
  }

  @Override
  protected void executeBindings() {
    long dirtyFlags;
    // The bits are taken and cleared together, so setter calls made during the pass wait for the
    // next pass.
    synchronized (this) {
      dirtyFlags = this.dirtyFlags;
      this.dirtyFlags = 0L;
    }
    Boolean allChecked = submitEnabled;
    Boolean selectedAll = attachmentVisible;
    String remarkValue = this.remarkValue;
    String suggestionValue = this.suggestionValue;
    String remarkText = this.remarkText;

    // 0x82 means a setAllChecked call or an invalidation.
    long allCheckedDirty = dirtyFlags & 0x82L;
    int allCheckedVisibility;
    if (allCheckedDirty != 0L) {
      // A null value unboxes to false, which hides rightList and footerView.
      boolean checked = ViewDataBinding.safeUnbox(allChecked);
      if (allCheckedDirty != 0L) {
        dirtyFlags |= checked ? 0x200L : 0x100L;
      }
      // read allChecked ? View.VISIBLE : View.GONE
      allCheckedVisibility = checked ? View.VISIBLE : View.GONE;
    } else {
      allCheckedVisibility = 0;
    }

    // Example: setSelectedAll(true) sets 0x8, and the pass shows both buttons, enables
    // etSuggestion and gives it the click_enter hint. False hides the buttons, disables the field
    // and uses no_have.
    long selectedAllDirty = dirtyFlags & 0x88L;
    boolean selected;
    String remarkHint;
    int selectedAllVisibility;
    if (selectedAllDirty != 0L) {
      selected = ViewDataBinding.safeUnbox(selectedAll);
      if (selectedAllDirty != 0L) {
        if (selected) {
          dirtyFlags = dirtyFlags | 0x800L | 0x20000L;
        } else {
          dirtyFlags = dirtyFlags | 0x400L | 0x10000L;
        }
      }
      // read selectedAll ? View.VISIBLE : View.GONE
      selectedAllVisibility = selected ? View.VISIBLE : View.GONE;
      remarkHint = selected
          ? etSuggestion.getResources().getString(R.string.click_enter)
          : etSuggestion.getResources().getString(R.string.no_have);
    } else {
      remarkHint = null;
      selected = false;
      selectedAllVisibility = 0;
    }

    long remarkDirty = dirtyFlags & 0xc0L;
    boolean remarkTextIsEmpty;
    int remarkVisibility;
    // TextUtils.isEmpty is true for both null and an empty string, and either case hides
    // searchInput and moreView.
    if (remarkDirty != 0L) {
      // read TextUtils.isEmpty(remarkText)
      remarkTextIsEmpty = TextUtils.isEmpty(remarkText);
      if (remarkDirty != 0L) {
        if (remarkTextIsEmpty) {
          dirtyFlags = dirtyFlags | 0x2000L | 0x8000L;
        } else {
          dirtyFlags = dirtyFlags | 0x1000L | 0x4000L;
        }
      }
      // read remarkText.isEmpty() ? View.GONE : View.VISIBLE
      remarkVisibility = remarkTextIsEmpty ? View.GONE : View.VISIBLE;
    } else {
      remarkTextIsEmpty = false;
      remarkVisibility = 0;
    }

    // Example: setRemark(null) puts the no_have text into searchInput and hides it, while
    // setRemark("ok") shows ok with both views VISIBLE.
    long remarkTextDirty = 0xc0L & dirtyFlags;
    if (remarkTextDirty != 0L) {
      if (remarkTextIsEmpty) {
        remarkText = searchInput.getResources().getString(R.string.no_have);
      }
    } else {
      remarkText = null;
    }

    if ((dirtyFlags & 0x82L) != 0) {
        this.rightList.setVisibility(allCheckedVisibility);
        this.footerView.setVisibility(allCheckedVisibility);
    }
    // Only invalidateAll sets 0x80, so these fixed labels, each a string resource followed by a
    // colon, are written once per full refresh.
    if ((dirtyFlags & 0x80L) != 0) {
        TextViewBindingAdapter.setText(this.footerView, this.footerView.getResources().getString(R.string.enter_confirm_attachment_upload) + ":");
        TextViewBindingAdapter.setText(this.attachmentHintText, this.attachmentHintText.getResources().getString(R.string.deal_suggestion) + ":");
        TextViewBindingAdapter.setText(this.moreView, this.moreView.getResources().getString(R.string.remark) + ":");
    }
    if ((dirtyFlags & 0x88L) != 0) {
        this.confirmButton.setVisibility(selectedAllVisibility);
        this.cancelButton.setVisibility(selectedAllVisibility);
        this.etSuggestion.setHint(remarkHint);
        this.etSuggestion.setEnabled(selected);
    }
    // 0x90 means an opinion change or an invalidation; the value becomes etSuggestion's text,
    // separate from its hint.
    if ((dirtyFlags & 0x90L) != 0) {
        TextViewBindingAdapter.setText(this.etSuggestion, remarkValue);
    }
    // 0xa0 means a setHint call or an invalidation.
    if ((dirtyFlags & 0xa0L) != 0) {
        this.layoutTitle.setSubtitle(suggestionValue);
    }
    if (remarkTextDirty != 0L) {
        TextViewBindingAdapter.setText(this.searchInput, remarkText);
        this.searchInput.setVisibility(remarkVisibility);
        this.moreView.setVisibility(remarkVisibility);
    }
    // Runs last so that the title binding applies the subtitle set above in this same pass.
    ViewDataBinding.executeBindingsOn(this.layoutTitle);
  }
}
