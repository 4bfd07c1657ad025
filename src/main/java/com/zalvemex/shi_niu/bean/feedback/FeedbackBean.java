/*
 * Empty data class with no fields or methods, so it carries no values.
 */
package com.zalvemex.shi_niu.bean.feedback;

public class FeedbackBean {
}
