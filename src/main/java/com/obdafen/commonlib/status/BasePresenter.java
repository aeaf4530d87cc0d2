package com.obdafen.commonlib.status;

/**
 * Presenter base of the screens: holds the view it drives and the paging state of list requests.
 * The same role was named StatusPresenter, StatusHelper and BaseStatusPresenter; callers use this one.
 */
public class BasePresenter<V> {
    public static final int FIRST_PAGE = 1;

    public V view;
    /** The same view, under the name the renovation and anti-loss presenters read. */
    public V activity;
    public int page = FIRST_PAGE;
    public int pageSize = 10;

    public BasePresenter(V view) {
        this.view = view;
        this.activity = view;
    }

    public void resetPage() {
        page = FIRST_PAGE;
    }

    public void nextPage() {
        page++;
    }

    /**
     * A full page means the server may hold more.
     */
    public boolean hasMore(int size) {
        return size >= pageSize;
    }
}
