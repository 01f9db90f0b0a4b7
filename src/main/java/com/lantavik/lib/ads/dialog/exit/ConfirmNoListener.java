/*
 * Forwards a click to the dialog's noListener, so that field must be set before any click arrives.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.view.View;

class ConfirmNoListener implements View.OnClickListener{
	final ExitDialogView dialogView;
	ConfirmNoListener(ExitDialogView _dialogView)
	{
		dialogView = _dialogView;
	}
	@Override
	public void onClick(View view)
	{
		dialogView.noListener.onNo();
	}
}
