/*
 * A response whose data is a list with no fixed element type, declared as List<?>.
 */
package com.belrivel.smallq.bean;

import cc.runa.rsupport.network.BaseResult;

import java.util.List;

public class PostReceiveBean extends BaseResult {
    public List<?> data;
}
