/*
 * Declares an empty public class with no fields or methods.
 */
package cn.galrevel.webedc;

public class DataBindingInfo {
}
