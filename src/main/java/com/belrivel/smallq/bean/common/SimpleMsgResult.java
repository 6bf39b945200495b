package com.belrivel.smallq.bean.common;

import cc.runa.rsupport.network.BaseResult;

/** Answer with code/msg only */
public class SimpleMsgResult extends BaseResult {
}
