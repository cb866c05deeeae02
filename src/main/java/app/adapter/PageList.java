/*
 * Applies one page of paged results, or a failure, to a list, its adapter and its refresh layout.
 * The caller passes the page index it asked for: page 0 is the refresh case, any other page is
 * load-more.
 */
package app.adapter;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ToastUtils;
import com.belvinex.jiaoyou.net.base.ErrorResult;
import com.scwang.smartrefresh.layout.SmartRefreshLayout;

import java.util.List;

/**
 * 分页列表: 一页结果到达或请求失败时更新列表和刷新控件
 */
public final class PageList {

    /**
     * 第0页替换列表, 之后的页追加; 不足一页说明已到末尾
     */
    public static <T> void showPage(SmartRefreshLayout refreshLayout, List<T> items, List<T> results, int page, int pageSize, RecyclerView.Adapter<?> adapter) {
        // Both are finished whichever one was running, so the same call serves refresh and
        // load-more.
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        if (page == 0) {
            items.clear();
            // A first page re-allows load-more, which an earlier short page may have switched off.
            refreshLayout.setEnableLoadMore(true);
        }
        if (results != null) {
            items.addAll(results);
        }
        adapter.notifyDataSetChanged();
        // e.g. pageSize 20: 20 results keep load-more on, 15 or null switch it off.
        if (results == null || results.size() < pageSize) {
            refreshLayout.setEnableLoadMore(false);
        }
    }

    public static void showError(SmartRefreshLayout refreshLayout, int page, ErrorResult errorResult) {
        ToastUtils.showLong(errorResult.msg);
        // The failed finish matches the request kind; the list is left as it was.
        if (page == 0) {
            refreshLayout.finishRefresh(false);
        } else {
            refreshLayout.finishLoadMore(false);
        }
    }
}
