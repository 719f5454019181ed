/*
 * Holder for a list reply: an int code, a msg, a list of compact ResultBean rows and an int total,
 * all with plain getters and setters and no checks.
 */
package com.nortevia.monitor.core.client.response;

import java.util.List;

public class DataResponse {
    private int code;
    private String msg;
    private List<ResultBean> result;
    /**
     * total is set independently of result, so it need not equal result.size(), and it may be
     * nonzero while result is null or empty.
     */
    private int total;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public List<ResultBean> getResult() {
        return result;
    }

    public int getTotal() {
        return total;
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

    public void setTotal(int total) {
        this.total = total;
    }

    public static class ResultBean {
        private String dateTime;
        /**
         * Boxed Long, so a row with no id gives null, and unboxing it to long throws
         * NullPointerException.
         */
        private Long id;
        private String leqt;
        private String status;

        public String getDateTime() {
            return dateTime;
        }

        public Long getId() {
            return id;
        }

        public String getLeqt() {
            return leqt;
        }

        public String getStatus() {
            return status;
        }

        public void setDateTime(String dateTime) {
            this.dateTime = dateTime;
        }

        public void setId(Long id) {
            this.id = id;
        }

        public void setLeqt(String leqt) {
            this.leqt = leqt;
        }

        public void setStatus(String status) {
            this.status = status;
        }
    }
}
