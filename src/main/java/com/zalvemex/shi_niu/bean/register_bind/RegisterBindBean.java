/*
 * Declares an empty class with no fields, methods or behaviour yet.
 */
package com.zalvemex.shi_niu.bean.register_bind;

public class RegisterBindBean {
}
