/*
 * Holds one shared paging setup (page size, page number and an enabled flag) behind a lazily
 * created singleton; the fields start at 0 and false.
 */
package app.config4;

public class PagingState {

    // 单例
    public static PagingState instance;

    // 每页数量
    public int pageSize;

    // 页码
    public int pageNumber;

    public boolean enabled;


    public  static synchronized PagingState getInstance() {
        if(instance == null) {
           instance = new PagingState();
        }
        return instance;
    }


    public int getPageSize() {
        return pageSize;
    }

    public int getPageNumber() {
        return pageNumber;
    }

    public boolean isEnabled() {
        return enabled;
    }

    /**
     * No setter checks ranges, so a page size or number of 0 or less is stored as given.
     */
    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }
}
