/*
 * Adds two Double values through BigDecimal built from their decimal strings.
 */
package com.zalvemex.shi_niu.utils;

import java.math.BigDecimal;

/**
 * <pre>
 *     desc   : 计算工具类
 * </pre>
 */
public class ProductUtils {

    /**
     * 实现两个Double类型数据相加 - 加法运算
     */
    public static Double add(Double v1, Double v2) {
        // Double.toString gives the short decimal form, so 0.1 + 0.2 yields 0.3. A null argument
        // throws on unboxing.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        return b1.add(b2).doubleValue();
    }

}
