/*
 * Forwards a click to the dialog's exitListener, so that field must be set before any click
 * arrives.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.view.View;

class ConfirmYesListener implements View.OnClickListener{
	final ExitDialogView dialogView;
	ConfirmYesListener(ExitDialogView _dialogView)
	{
		dialogView = _dialogView;
	}
	@Override
	public void onClick(View view)
	{
		dialogView.exitListener.onExit();
	}
}
