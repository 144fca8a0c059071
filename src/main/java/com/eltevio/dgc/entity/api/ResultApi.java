/*
 * Carries ret and msg; the callers here show msg when ret is false.
 */
package com.eltevio.dgc.entity.api;

public class ResultApi {
    private boolean ret;
    private String msg;

    public boolean isRet() {
        return ret;
    }

    public String getMsg() {
        return msg;
    }
}
