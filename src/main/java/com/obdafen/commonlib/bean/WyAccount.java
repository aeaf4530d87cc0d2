/*
 * Declares an empty class with no fields, methods or interfaces.
 */
package com.obdafen.commonlib.bean;

public class WyAccount{
}
