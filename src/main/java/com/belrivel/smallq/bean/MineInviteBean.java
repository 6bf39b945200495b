/*
 * Declares an empty class; instances carry no fields or behavior.
 */
package com.belrivel.smallq.bean;

public class MineInviteBean {
}
