/*
 * Behaves exactly as ConfirmYesListener: a click calls the dialog's exitListener.onExit().
 */
package com.lantavik.lib.ads.dialog.exit;

class ListYesListener extends ConfirmYesListener{
	ListYesListener(ExitDialogView _dialogView)
	{
		super(_dialogView);
	}
}
