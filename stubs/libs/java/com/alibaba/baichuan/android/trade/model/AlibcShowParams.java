/*
 * Stand-in for the Alibaba Baichuan trade SDK (com.alibaba.baichuan): how a Taobao page would be
 * shown.
 */
package com.alibaba.baichuan.android.trade.model;

public class AlibcShowParams {
}
