package com.belrivel.smallq.net;

import cc.runa.rsupport.network.BaseResult;

/**
 * 只有 code / msg 的返回
 */
public class BaseBean extends BaseResult {
}
