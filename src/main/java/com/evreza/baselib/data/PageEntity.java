package com.evreza.baselib.data;

import java.util.List;

/**
 * One page of a list. Lists come back in {@link #rows} (with {@link #total}) or in {@link #list}
 * (with {@link #hasNextPage}).
 */
public class PageEntity<T> {

    private List<T> rows;
    private List<T> list;
    private int total;
    private boolean hasNextPage;
    /**
     * Not sent by the server: the state (alarm level) the page was asked for, kept for the screen
     * that shows it.
     */
    private transient Integer mState;

    public List<T> getRows() {
        return rows;
    }

    public void setRows(List<T> rows) {
        this.rows = rows;
    }

    public List<T> getList() {
        return list;
    }

    public void setList(List<T> list) {
        this.list = list;
    }

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public boolean isHasNextPage() {
        return hasNextPage;
    }

    public void setHasNextPage(boolean hasNextPage) {
        this.hasNextPage = hasNextPage;
    }

    public Integer getmState() {
        return mState;
    }

    public void setmState(Integer mState) {
        this.mState = mState;
    }
}
