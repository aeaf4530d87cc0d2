/*
 * Declares no methods, so implementing it adds only a type marker.
 */
package com.obdafen.module_parking_payment.keyboard;

public interface KeyboardListener  {

}
