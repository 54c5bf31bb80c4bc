// Stand-in for the billing service, which is not rebuilt here: it answers unpaid.
package com.yq.dddzz.egame;

import android.util.Log;

import com.nordevik.sys.IPayPro;
import com.nordevik.sys.PaySdk;

public class BillingStub implements IPayPro
{
	// Only test code sets this to paid.
	public static boolean sPaid = false;

	public void buy(final String strKey, final String strName, final float price)
	{
		Log.i("billing", strKey + (sPaid ? " paid" : " unpaid"));
		if (sPaid)
		{
			PaySdk.buyCallBack(strKey, strName, price);
		}
	}
}
