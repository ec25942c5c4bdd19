/*
 * Paging state for list queries, starting at page 1 with no known total; callers read and write
 * the public fields directly.
 */
package unnamed;

/**
 * 分页查询信息
 */
public final class PageSation {

    public int currentPage;
    public int pageSize;
    public int totalCount;

    public PageSation(int pageSize) {
        this.pageSize = pageSize;
        this.currentPage = 1;
        this.totalCount = 0;
    }

    private int getCurrentPage() {
        return this.currentPage;
    }

    private int getPageSize() {
        return this.pageSize;
    }

    private void setCurrentPage(int currentpage) {
        this.currentPage = currentpage;
    }

    private int getTotalCount() {
        return this.totalCount;
    }


    private void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }

    private void setTotalCount(int totalCount) {
        this.totalCount = totalCount;
    }

    /**
     * True while count is below totalCount. With 25 in total, 20 loaded gives true and 25 gives
     * false; with the initial total of 0 it is always false.
     */
    public final boolean hasMoreThan(int count) {
        return count < this.totalCount;
    }

    @Override
    public final String toString() {
        return "PageSation [currentPage=" + this.currentPage
                + ", pageSize=" + this.pageSize + ", totalCount="
                + this.totalCount + "]";
    }
}
