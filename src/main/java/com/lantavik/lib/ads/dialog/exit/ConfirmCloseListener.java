/*
 * Close button handler that behaves exactly as ConfirmNoListener, calling the dialog's noListener.
 */
package com.lantavik.lib.ads.dialog.exit;

class ConfirmCloseListener extends ConfirmNoListener{
	ConfirmCloseListener(ExitDialogView _dialogView)
	{
		super(_dialogView);
	}
}
