/*
 * Holder for a reply carrying an int code, a msg and a list of ResultBean rows, each pairing a
 * dateTime String with an lp String.
 */
package com.nortevia.monitor.core.client.response;

import java.util.List;

public class LpListResponse {
    private int code;
    private String msg;
    /**
     * Has no total field, unlike DataResponse; the list stays null until setResult is called.
     */
    private List<ResultBean> result;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public void setResult(List<ResultBean> result) {
        this.result = result;
    }

    public static class ResultBean {
        private String dateTime;
        /**
         * Both values are Strings, so numeric use needs parsing.
         */
        private String lp;

        public String getDateTime() {
            return dateTime;
        }

        public String getLp() {
            return lp;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setLp(String lp) {
            this.lp = lp;
        }
    }
}
