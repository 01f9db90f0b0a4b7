/*
 * Behaves exactly as ConfirmMoreListener: a click calls the dialog's moreListener.onMore().
 */
package com.lantavik.lib.ads.dialog.exit;

class ListMoreListener extends ConfirmMoreListener{
	ListMoreListener(ExitDialogView _dialogView)
	{
		super(_dialogView);
	}
}
