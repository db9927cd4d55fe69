/*
 * Keeps paging state across scroll callbacks: previousTotal is the item count seen when the last
 * page arrived, loading blocks new requests until that count grows, and currentPage counts the
 * pages requested, so the first request is for page 2.
 */
package com.teltanor.driver.views;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Endless-list listener: calls onLoadMore with the next page number when a downward scroll comes
 * within VISIBLE_THRESHOLD rows of the end of a list that has grown since the last call.
 */
public abstract class AbstractCustomScrollClass extends RecyclerView.OnScrollListener {

    private static final int VISIBLE_THRESHOLD = 5;

    private final LinearLayoutManager mLinearLayoutManager;
    private int previousTotal = 0;
    private boolean loading = true;
    private int currentPage = 1;

    public AbstractCustomScrollClass(LinearLayoutManager linearLayoutManager) {
        this.mLinearLayoutManager = linearLayoutManager;
    }

    @Override
    public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
        super.onScrolled(recyclerView, dx, dy);
        if (dy <= 0) {
            return;
        }
        int visibleItemCount = recyclerView.getChildCount();
        int totalItemCount = mLinearLayoutManager.getItemCount();
        int firstVisibleItem = mLinearLayoutManager.findFirstVisibleItemPosition();

        // A smaller count means the list was cleared or replaced, so paging restarts at page 1; an
        // empty list stays blocked in loading until items arrive.
        if (totalItemCount < previousTotal) {
            currentPage = 1;
            previousTotal = totalItemCount;
            loading = totalItemCount == 0;
        }
        if (loading && totalItemCount > previousTotal) {
            loading = false;
            previousTotal = totalItemCount;
        }
        // Example: 20 items, 8 on screen and the first visible at 7 give 20 - 8 = 12 <= 7 + 5, so
        // page 2 is requested and repeats are blocked until the count passes 20.
        if (!loading && totalItemCount - visibleItemCount <= firstVisibleItem + VISIBLE_THRESHOLD) {
            currentPage++;
            onLoadMore(currentPage);
            loading = true;
        }
    }

    public abstract void onLoadMore(int current_page);
}
