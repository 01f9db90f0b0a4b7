/*
 * Callback run by ConfirmNoListener and its subclasses through the dialog's noListener.
 */
package com.lantavik.lib.ads.dialog.listener;

public interface OnNoListener{
	public void onNo();
}
