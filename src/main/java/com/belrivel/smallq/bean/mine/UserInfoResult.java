package com.belrivel.smallq.bean.mine;

import com.belrivel.smallq.bean.UserHomeResult;

/** Same answer as UserHomeResult */
public class UserInfoResult extends UserHomeResult {
}
