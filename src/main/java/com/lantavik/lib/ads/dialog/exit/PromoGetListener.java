/*
 * Behaves exactly as PromptAdListener: a click opens the featured ad's link.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;

class PromoGetListener extends PromptAdListener{
	PromoGetListener(ExitDialogView _dialogView, Context _context)
	{
		super(_dialogView, _context);
	}
}
