/*
 * Behaves exactly as FirstItemClickListener: a click opens the given link with an ACTION_VIEW
 * intent.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;

class SecondItemClickListener extends FirstItemClickListener{
	SecondItemClickListener(ExitDialogView _dialogView, Context _context, String _link)
	{
		super(_dialogView, _context, _link);
	}
}
