package com.belrivel.smallq.bean;

import com.belrivel.smallq.bean.common.UserResult;

/** Login answer (password, SMS code, one tap) */
public class LoginTelBean extends UserResult {
}
