/*
 * Base reply model read from server JSON. code and msg are shared by every reply, and isSuccess
 * compares code with 0. Subclasses add their own data field and override getData with its type.
 */
package app.base;

import java.io.Serializable;

/**
 * The server's plain reply to an action (bind, follow, claim, update...): code 0 means success,
 * otherwise msg says why. Replies with a payload extend it and declare their own data.
 */
public class ActionRequest implements Serializable, app.bean.ResultRsp {
    private int code;
    private String msg;
    /** Transient: the replies that extend this class declare their own typed data (Gson allows one field per name). */
    private transient Object data;

    public int getCode() {
        return code;
    }

    /** Code 0: the server did what was asked. */
    public boolean isSuccess() {
        return code == 0;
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
     * Returns the base field; subclasses override this to return their own typed data.
     */
    public Object getData() {
        return data;
    }

    public void setData(Object data) {
        this.data = data;
    }
}
