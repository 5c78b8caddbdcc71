/*
 * Gson body for a paged star lookup. pageNumber and pageSize start at 0 and are sent as 0 unless
 * they are set.
 */
package com.valranor.iap.http.request;

/**
 * member/material/star/list body: whose stars, which page and how many per page.
 */
public class StarListBean {

    private String imei;
    private int pageNumber;
    private int pageSize;

    public void setImei(String imei) {
        this.imei = imei;
    }

    public void setPageNumber(int pageNumber) {
        this.pageNumber = pageNumber;
    }

    public void setPageSize(int pageSize) {
        this.pageSize = pageSize;
    }
}
