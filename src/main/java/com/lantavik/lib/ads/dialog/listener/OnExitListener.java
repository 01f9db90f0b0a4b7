/*
 * Callback run by ConfirmYesListener and its subclasses through the dialog's exitListener.
 */
package com.lantavik.lib.ads.dialog.listener;

public interface OnExitListener{
	public void onExit();
}
