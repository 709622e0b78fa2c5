/*
 * Parsed countdown reply. getData() never returns null: it falls back to an empty IssueVo whose
 * countdown is 0 and whose strings are null.
 */
package app.model;

import java.io.Serializable;

/**
 * Reply of the issue countdown request: the open issue and the seconds left.
 */
public final class CountdownResponse implements Serializable {
    private int code;
    private String msg;
    private IssueVo data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public IssueVo getData() {
        return data != null ? data : new IssueVo();
    }

    /**
     * Passing null here makes getData() hand out a fresh empty IssueVo on each later call.
     */
    public void setData(IssueVo data) {
        this.data = data;
    }
}
