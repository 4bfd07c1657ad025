/*
 * Hot-word suggestions of the search screen. The screen keeps a field of this type but fills its
 * tags from SuggsetNewBean, so it has no fields of its own.
 */
package com.zalvemex.shi_niu.bean.suggest;

public class SuggestBean {
}
