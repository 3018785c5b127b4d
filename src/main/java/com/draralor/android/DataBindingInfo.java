/*
 * Declares an empty public class; it holds no fields or methods.
 */
package com.draralor.android;

public class DataBindingInfo {

}
