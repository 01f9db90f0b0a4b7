/*
 * Behaves exactly as PromptAdListener: a click opens the featured ad's link.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;

class PromoAdListener extends PromptAdListener{
	PromoAdListener(ExitDialogView _dialogView, Context _context)
	{
		super(_dialogView, _context);
	}
}
