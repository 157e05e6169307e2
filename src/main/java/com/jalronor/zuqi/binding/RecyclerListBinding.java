/*
 * Abstract data-binding base for a list screen with a MyXRecyclerView and an included blue title
 * bar. It declares three variables and adds alias accessors that map onto two of them.
 */
package com.jalronor.zuqi.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.evreza.baselib.databinding.BaseLayoutTitleBlueBinding;
import com.evreza.baselib.widget.MyXRecyclerView;

public abstract class RecyclerListBinding extends ViewDataBinding {

    /**
     * pageIndex and searchKeyword are each reached through several accessor names below.
     */
    protected Integer pageIndex;
    protected String searchKeyword;
    protected String title;
    public final MyXRecyclerView rvContent;
    public final BaseLayoutTitleBlueBinding layoutTitle;
    protected RecyclerListBinding(Object _bindingComponent, View _root, int _localFieldCount
        , BaseLayoutTitleBlueBinding layoutTitle
        , MyXRecyclerView rvContent
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.layoutTitle = layoutTitle;
        // Registers the title bar binding as a child, so it is executed together with this one.
        setContainedBinding(layoutTitle);
        this.rvContent = rvContent;
    }

    public abstract void setPageIndex(Integer pageIndex);
    public abstract void setSearchKeyword(String searchKeyword);
    public abstract void setTitle(String title);

    public Integer getPageIndex() {
        return pageIndex;
    }

    public String getSearchKeyword() {
        return searchKeyword;
    }

    public String getTitle() {
        return title;
    }

    // Other names screens use for the same two variables: the right-hand icon of the title bar
    // (pageIndex) and its right-hand text (searchKeyword).

    public void setRightIcon(Integer rightIcon) {
        // Goes through the abstract setter rather than writing the field, so whatever a subclass
        // does on set also happens for this alias.
        setPageIndex(rightIcon);
    }

    public Integer getRightIcon() {
        return pageIndex;
    }

    public void setRightText(String rightText) {
        setSearchKeyword(rightText);
    }

    public String getRightText() {
        return searchKeyword;
    }

    /**
     * A third name for searchKeyword besides setSearchKeyword and setRightText; all three getters
     * return the same field.
     */
    public void setKeyword(String keyword) {
        setSearchKeyword(keyword);
    }

    public String getKeyword() {
        return searchKeyword;
    }
}
