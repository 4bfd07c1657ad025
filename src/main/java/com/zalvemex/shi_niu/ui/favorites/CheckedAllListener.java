/*
 * Lets the favorites adapter report check changes and identical-item clicks back to its owner.
 */
package com.zalvemex.shi_niu.ui.favorites;

public interface CheckedAllListener<T> {
    void checked();
    void findIdentical(T t,int pos);
}
