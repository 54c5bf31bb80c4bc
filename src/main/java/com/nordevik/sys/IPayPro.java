/*
 * Contract that PaySdk.buy forwards each purchase request to.
 */
package com.nordevik.sys;

public interface IPayPro
{
	void buy(final String strKey, final String strName, final float price);
}
