/*
 * Wraps one user's profile with the same UserInfo type that UserResult.Data carries, so code that
 * shows a UserInfo can take either answer.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;
import java.io.Serializable;
import com.belrivel.smallq.bean.common.UserResult;

/** A user's full profile under data */
public class UserHomeResult extends BaseResult implements Serializable {
    private UserResult.Data.UserInfo data;

    public UserResult.Data.UserInfo getData() {
        return data;
    }

    public void setData(UserResult.Data.UserInfo data) {
        this.data = data;
    }
}
