/*
 * Callback run by ConfirmMoreListener and its subclasses through the dialog's moreListener.
 */
package com.lantavik.lib.ads.dialog.listener;

public interface OnMoreListener{
	public void onMore();
}
