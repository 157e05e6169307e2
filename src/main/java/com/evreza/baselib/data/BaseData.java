package com.evreza.baselib.data;

/**
 * The server's reply to every call: {@link #code} 200 means success, {@link #msg} says why not,
 * {@link #data} is the payload.
 */
public class BaseData<T> {

    private int code;
    private String msg;
    private T data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * The same text as {@link #getMsg()}, under the name the upload code reads.
     */
    public String getMessage() {
        return msg;
    }

    public T getData() {
        return data;
    }

    public void setData(T data) {
        this.data = data;
    }
}
