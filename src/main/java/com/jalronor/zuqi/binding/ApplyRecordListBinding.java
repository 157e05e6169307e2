package com.jalronor.zuqi.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;

/**
 * Binding for a screen with a title, three lists, and count, empty, tip and action texts. All
 * state fields are boxed, so each stays null until a setter runs.
 */
public abstract class ApplyRecordListBinding extends ViewDataBinding {
  public final ConstraintLayout rootLayout;

  public final BaseLayoutTitleBlueBinding includeTitle;

  public final RecyclerView listView1;

  public final RecyclerView listView2;

  public final RecyclerView listView3;

  public final TextView countText;

  public final TextView emptyText;

  public final TextView tipText;

  public final TextView actionText;

  protected Boolean mShowEmpty;

  protected Integer mPageIndex;

  protected String mKeyword;

  protected Boolean mLoading;

  protected Boolean mRefreshing;

  protected ApplyRecordListBinding(Object _bindingComponent, View _root,
      int _localFieldCount, ConstraintLayout rootLayout,
      BaseLayoutTitleBlueBinding includeTitle, RecyclerView listView1,
      RecyclerView listView2, RecyclerView listView3,
      TextView countText, TextView emptyText, TextView tipText,
      TextView actionText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.includeTitle = includeTitle;
    // Registers the included title as a child binding, so its pending rebinds are driven from this
    // one.
    setContainedBinding(this.includeTitle);
    this.listView1 = listView1;
    this.listView2 = listView2;
    this.listView3 = listView3;
    this.countText = countText;
    this.emptyText = emptyText;
    this.tipText = tipText;
    this.actionText = actionText;
  }

  public abstract void setPageIndex(Integer pageIndex);

  public abstract void setKeyword(String keyword);

  public abstract void setLoading(Boolean loading);

  /**
   * Returns null until a value is set. Callers that unbox it must handle that case.
   */
  public Boolean getLoading() {
    return mLoading;
  }

  public abstract void setRefreshing(Boolean refreshing);

  public Boolean getRefreshing() {
    return mRefreshing;
  }

  public abstract void setEmptyFlag(Boolean showEmpty);

  public Boolean getShowEmpty() {
    return mShowEmpty;
  }
}
