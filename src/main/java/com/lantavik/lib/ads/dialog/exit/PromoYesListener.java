/*
 * Behaves exactly as ConfirmYesListener: a click calls the dialog's exitListener.onExit().
 */
package com.lantavik.lib.ads.dialog.exit;

class PromoYesListener extends ConfirmYesListener{
	PromoYesListener(ExitDialogView _dialogView)
	{
		super(_dialogView);
	}
}
