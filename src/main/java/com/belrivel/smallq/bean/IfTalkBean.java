package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

/**
 * 是否允许聊天
 */

public class IfTalkBean extends BaseResult {
}
