package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

/** Answer with code/msg only */
public class VfBeanNew extends BaseResult {
}
