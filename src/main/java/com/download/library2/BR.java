/*
 * Binding variable ids; _all, id 0, is the only one, matching DataBinderMapperImpl.
 */
package com.download.library2;

public class BR {
    public static final int _all = 0;
}
