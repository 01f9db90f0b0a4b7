/*
 * Starts an ACTION_VIEW intent for a fixed link through the stored context, letting the system
 * choose the app for that URI.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

/**
 * Opens its link with an ACTION_VIEW intent.
 */
class FirstItemClickListener implements View.OnClickListener{
	final ExitDialogView dialogView;
	final Context context;
	final String link;
	FirstItemClickListener(ExitDialogView _dialogView, Context _context, String _link)
	{
		dialogView = _dialogView;
		context = _context;
		link = _link;
	}
	@Override
	public void onClick(View view)
	{
		// The link is parsed at click time, so each click starts a new activity for the same URI.
		context.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(link)));
	}
}
