/*
 * Contract for a wheel picker. It defines three constants (LOOP false, WHEEL_SIZE 3, CLICKABLE
 * false) plus setters for looping, visible rows, clickability, data or an adapter, and linking one
 * wheel to another through a map of lists keyed by String.
 */
package com.belrivel.smallq.view.picker;

import com.belrivel.smallq.view.picker.adapter.BaseWheelAdapter;

import java.util.HashMap;
import java.util.List;

/** 用来规范和限制 WheelView 的所有行为和方法,用户可自行决定一些东西 */
public interface IWheelView<T> {

  /** 是否循环 */
  boolean LOOP = false;

  /** 可视行数 */
  int WHEEL_SIZE = 3;

  /** 是否可以点击item */
  boolean CLICKABLE = false;

  /** 加入拼接的WheelView */
  void join(WheelView tWheelView);

  /** 加入与它连接的WheelView数据集合 */
  void joinDatas(HashMap<String, List<T>> joinItems);

  /** 是否循环 */
  void setLoop(boolean canLoop);

  /** 设置可見的項目 */
  void setWheelSize(int size);

  /** 設置是否可以點擊 */
  void setWheelClickable(boolean canClick);

  /** 设置轮子数据 */
  void setWheelData(List<T> items);

  /**
   * An adapter-based alternative to setWheelData for supplying the wheel's items.
   */
  void setWheelAdapter(BaseWheelAdapter<T> adapter);
}
