/*
 * Empty abstract base extended by ProviderFactory; it declares no members.
 */
package com.obdafen.commonlib.router;

public abstract class RouterBase {
}
