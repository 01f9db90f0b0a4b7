/*
 * Forwards a click to the dialog's moreListener, so that field must be set before any click
 * arrives.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.view.View;

class ConfirmMoreListener implements View.OnClickListener{
	final ExitDialogView dialogView;
	ConfirmMoreListener(ExitDialogView _dialogView)
	{
		dialogView = _dialogView;
	}
	@Override
	public void onClick(View view)
	{
		dialogView.moreListener.onMore();
	}
}
