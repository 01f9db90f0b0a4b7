/*
 * Behaves exactly as ConfirmNoListener: a click calls the dialog's noListener.onNo().
 */
package com.lantavik.lib.ads.dialog.exit;

class PromptNoListener extends ConfirmNoListener{
	PromptNoListener(ExitDialogView _dialogView)
	{
		super(_dialogView);
	}
}
