/*
 * Copies the featured ad's link once, at construction, so DialogAdProvider must already hold a
 * featured ad when this is built; later changes to it are not seen.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;

import com.lantavik.lib.ads.dialog.DialogAdProvider;

/**
 * Opens the featured ad's link.
 */
class PromptAdListener extends FirstItemClickListener{
	PromptAdListener(ExitDialogView _dialogView, Context _context)
	{
		super(_dialogView, _context, DialogAdProvider.getFeaturedAd().link);
	}
}
