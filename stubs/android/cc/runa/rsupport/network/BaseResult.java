// Stands in for the cc.runa.rsupport support library (the library can't be had).
package cc.runa.rsupport.network;

import java.io.Serializable;

/** 接口返回的公共部分 {"code":200,"msg":"..."} */
public class BaseResult implements Serializable {
    private int code;
    private String msg;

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
}
