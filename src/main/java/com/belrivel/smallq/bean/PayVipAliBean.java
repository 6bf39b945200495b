/*
 * Adds no fields or behaviour to BaseResult; it only gives this response its own type.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

public class PayVipAliBean extends BaseResult {
}
