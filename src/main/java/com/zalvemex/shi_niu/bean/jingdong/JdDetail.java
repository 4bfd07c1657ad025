/*
 * Type of a JD detail reply that JdActivity keeps a field of; the activity never fills or reads
 * it, so the model has no members.
 */
package com.zalvemex.shi_niu.bean.jingdong;

public class JdDetail {
}
