/*
 * Mutable holder that the callbacks fill with a status code, a message and a payload of any type.
 * Status 1 counts as success, and the callbacks here use -1, -2, -3 or a raw code for the other
 * outcomes.
 */
package com.project.eric.system.http;

/**
 * 请求返回结果重新封装
 *
 */
public class HttpResponse {
    private int status;
    private String info;
    private Object data;

    public HttpResponse() {

    }

    /**
     * Only isAll reads this constant, so a server rspcode equal to it makes isAll true.
     */
    private final int statusAll = 60039;

    public boolean isAll() {
        return statusAll == status;
    }

    /**
     * A status of 0, which is what a missing rspcode gives, is not success.
     */
    public boolean isSuccess() {
        return 1 == status ;
    }

    public Object getData() {
        return data;
    }

    public String getInfo() {
        return info;
    }

    public int getStatus() {
        return status;
    }

    public void setData(Object data) {
        this.data = data;
    }

    public void setInfo(String info) {
        this.info = info;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    @Override
    public String toString() {
        return "ResponseBean [status=" + status + ", info=" + info + ", data=" + data + ", STATUS_SUCCESS=1]";
    }
}
