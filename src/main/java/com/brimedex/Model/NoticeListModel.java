/*
 * Gson-mapped holder for one notice entry: the JSON key named in each @SerializedName fills the
 * matching string field, and the getters and setters read or replace those values.
 */
package com.brimedex.Model;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

public class NoticeListModel {

    /**
     * Every field is a String, so any numeric content such as the two request numbers below must
     * be parsed by the caller.
     */
    @Expose
    @SerializedName("status")
    private String status;
    @Expose
    @SerializedName("notice")
    private String notice;
    @Expose
    @SerializedName("withdraw_req_no")
    private String withdraw_req_no;
    @Expose
    @SerializedName("notice_no")
    private String notice_no;

    public String getStatus() {
        return status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    public String getNotice() {
        return notice;
    }

    public void setNotice(String notice) {
        this.notice = notice;
    }

    public String getWithdraw_req_no() {
        return withdraw_req_no;
    }

    public void setWithdraw_req_no(String withdraw_req_no) {
        this.withdraw_req_no = withdraw_req_no;
    }

    public String getNotice_no() {
        return notice_no;
    }

    public void setNotice_no(String notice_no) {
        this.notice_no = notice_no;
    }
}
