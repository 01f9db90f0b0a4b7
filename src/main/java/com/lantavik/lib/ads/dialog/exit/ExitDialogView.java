/*
 * Builds one of several exit-confirmation layouts inside this RelativeLayout, chosen by the style
 * code given to the constructor. Each builder method creates its widgets in code and scales every
 * design size by ScreenInfo.getScale(). It then adds one root layout to this view and attaches a
 * listener object, created with this view, to each button. Ad content comes from DialogAdProvider:
 * the list style shows one or two entries from its app list, and the two promo styles show its
 * featured ad's image and title. The three callbacks given to the constructor are kept in
 * package-visible fields.
 */
package com.lantavik.lib.ads.dialog.exit;

import android.content.Context;
import android.graphics.BitmapFactory;
import android.graphics.Color;
import android.graphics.Typeface;
import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;
import android.view.Gravity;
import android.widget.Button;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.lantavik.lib.ads.ScreenInfo;
import com.lantavik.lib.ads.dialog.listener.OnExitListener;
import com.lantavik.lib.ads.dialog.listener.OnMoreListener;
import com.lantavik.lib.ads.dialog.listener.OnNoListener;
import com.lantavik.lib.util.CommonUtil;

import java.util.List;
import java.util.Random;

public class ExitDialogView extends RelativeLayout {
	/**
	 * Callbacks from the constructor; they are package-private, so other classes in this package
	 * can read them.
	 */
	OnExitListener exitListener;
	OnNoListener noListener;
	OnMoreListener moreListener;
	/**
	 * The callbacks are stored before any builder runs. Style 102 builds the app list, 103 builds
	 * the wide promo in landscape and the framed ad prompt otherwise, and 101 builds the plain
	 * confirm box. Any other code adds no child and leaves this layout empty.
	 */
	public ExitDialogView(Context ctx,int dialogStyle,OnExitListener _exitListener,OnNoListener _noListener,OnMoreListener _moreListener) {
		super(ctx);
		exitListener = _exitListener;
		noListener = _noListener;
		moreListener = _moreListener;

		switch(dialogStyle){
		case 102:
			buildItemListView(ctx);
			break;
		case 103:
			// Orientation is checked only here, at construction, and the chosen layout stays as
			// built.
			if(ScreenInfo.isLandscape())
				buildPromoView(ctx);
			else{
				buildExitPromptView(ctx);
			}
			break;
		case 101:
			buildConfirmView(ctx);
			break;
		}
	}
	/**
	 * Lays out a centered frame, 320 by 160 design units, holding the question, a bottom row of
	 * three image buttons and an invisible close area. Every size is the design value times
	 * ScreenInfo.getScale(), truncated to int; with a scale of 1.5 the frame is 480 by 240 pixels.
	 */
	public void buildConfirmView(Context ctx){
		// rl fills this view and only centers the frame; it is attached to this view after all its
		// children are built.
		final RelativeLayout rl = new RelativeLayout(ctx);
		LayoutParams rllp =new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		final RelativeLayout frame = new RelativeLayout(ctx);
		frame.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_bg"));
		LayoutParams frameParams= new LayoutParams((int) (320* ScreenInfo.getScale()),
				(int) (160* ScreenInfo.getScale()));
		frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		rl.addView(frame,frameParams);

		LayoutParams lab_rlp = new LayoutParams(LayoutParams.WRAP_CONTENT,
				(int) (50* ScreenInfo.getScale()));
		lab_rlp.addRule(RelativeLayout.CENTER_IN_PARENT);
		TextView lab = new TextView(ctx);
		lab.setText("Are you sure want to exit?");
		lab.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		lab.setTextColor(Color.BLACK);
		lab.setTextSize(18);
		lab.setGravity(Gravity.TOP);
		frame.addView(lab, lab_rlp);

		LayoutParams ll_rlp = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// The row fills the frame minus 20 units at the left, right and bottom, and Gravity.BOTTOM
		// pushes the buttons to its lower edge, below the centered question.
		ll_rlp.setMargins((int) (20* ScreenInfo.getScale()), 0, (int) (20* ScreenInfo.getScale()), (int) (20* ScreenInfo.getScale()));
		LinearLayout pageLl = new LinearLayout(ctx);
		pageLl.setOrientation(LinearLayout.HORIZONTAL);
		pageLl.setGravity(Gravity.BOTTOM);
		frame.addView(pageLl, ll_rlp);

		LinearLayout.LayoutParams btnLp = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		// An equal weight on the shared params splits the row's spare width evenly among the three
		// buttons.
		btnLp.weight = 1;
		ImageButton btn_1 = new ImageButton(ctx);
		btn_1.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_yes"));
		// Transparent, so only the button image shows.
		btn_1.setBackgroundColor(Color.TRANSPARENT);
		pageLl.addView(btn_1, btnLp);

		// btn_3 carries the "more" image and is added second, so the visible order is yes, more,
		// cancel, with btn_2 (cancel image) last.
		ImageButton btn_3 = new ImageButton(ctx);
		btn_3.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_more"));
		btn_3.setBackgroundColor(Color.TRANSPARENT);
		pageLl.addView(btn_3, btnLp);

		ImageButton btn_2 = new ImageButton(ctx);
		btn_2.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_cancel"));
		btn_2.setBackgroundColor(Color.TRANSPARENT);
		pageLl.addView(btn_2, btnLp);

		LayoutParams button_rlp = new LayoutParams(
				(int) (50* ScreenInfo.getScale()), (int) (50* ScreenInfo.getScale()));

		// With no vertical rule the close area sits at the frame's top-right corner; it is
		// transparent and has no image, so the frame background shows through it.
		button_rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		Button closeBtn = new Button(ctx);
		closeBtn.setBackgroundColor(Color.TRANSPARENT);
		frame.addView(closeBtn, button_rlp);

		addView(rl, rllp);

		// btn_1 gets the confirm-yes listener, btn_2 (cancel image) confirm-no, btn_3 (more image)
		// confirm-more, and the close area confirm-close.
		btn_1.setOnClickListener(new ConfirmYesListener(this));

		btn_2.setOnClickListener(new ConfirmNoListener(this));

		btn_3.setOnClickListener(new ConfirmMoreListener(this));

		closeBtn.setOnClickListener(new ConfirmCloseListener(this));
	}
	/**
	 * Shows one or two apps from DialogAdProvider.getAppList() above the exit question and the
	 * yes, more and cancel buttons. Two rows are drawn unless the list holds exactly one app. In
	 * that case tempOftBorder is 90 and the frame shrinks from 320 to 230 design units, the height
	 * of one 90-unit row.
	 */
	public void buildItemListView(Context ctx){
		CommonUtil.logEvent(ctx, "op_exit0");
		final RelativeLayout rl = new RelativeLayout(ctx);
		LayoutParams rllp =new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		List<com.lantavik.lib.model.AppItem> dialogList = com.lantavik.lib.ads.dialog.DialogAdProvider.getAppList();
		com.lantavik.lib.model.AppItem de_1 = null;
		com.lantavik.lib.model.AppItem de_2 = null;
		// Also acts as the one-item flag: 0 means two rows and 90 means one, and the same value
		// later decides whether the second row is built.
		int tempOftBorder = 0;
		if(dialogList.size()==1){
			tempOftBorder = 90;
			de_1 =dialogList.get(0);
		}else{
			// Indices are requested over 0 to size-1, and the first two entries of the result pick
			// the apps; with five apps, a result such as {3, 0} shows entries 3 and 0.
			int[] result = CommonUtil.randomDistinct(0, dialogList.size()-1, 2);
			de_1 = dialogList.get(result[0]);
			de_2 = dialogList.get(result[1]);
		}

		/****create border layout****/
		final RelativeLayout frame = new RelativeLayout(ctx);
		frame.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_bg"));
		LayoutParams frameParams= new LayoutParams((int) (320* ScreenInfo.getScale()),
				(int) ((320-tempOftBorder)* ScreenInfo.getScale()));
		frameParams.addRule(RelativeLayout.CENTER_IN_PARENT);
		rl.addView(frame,frameParams);

		/****create de_1 item layout****/
		final RelativeLayout reco_1 = new RelativeLayout(ctx);
		reco_1.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_itembg"));

		LayoutParams reco_1_rlp =new LayoutParams((int) (280* ScreenInfo.getScale()),(int)(90*ScreenInfo.getScale()));
		// Rows are 280 wide, which leaves 20 units on each side of the 320 frame; the first row
		// starts 35 down and so spans 35 to 125.
		reco_1_rlp.setMargins((int)(20*ScreenInfo.getScale()), (int)(35*ScreenInfo.getScale()),(int)(20*ScreenInfo.getScale()), 0);
		frame.addView(reco_1, reco_1_rlp);

		LayoutParams button_rlp =new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		button_rlp.addRule(RelativeLayout.CENTER_VERTICAL);
		button_rlp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		// The 60-unit icon sits 10 from the row's top-left, ending at 70, and both text lines
		// start 85 in. The description sits 40 down, and its left and right margins of 85 leave it
		// at most 280 − 170 = 110 units wide.
		LayoutParams icon_rlp = new LayoutParams((int) (60* ScreenInfo.getScale()), (int) (60* ScreenInfo.getScale()));
		icon_rlp.setMargins((int)(10*ScreenInfo.getScale()),(int)(10*ScreenInfo.getScale()), (int)(10*ScreenInfo.getScale()), 0);

		LayoutParams top_rlp =new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		top_rlp.setMargins((int)(85*ScreenInfo.getScale()), (int)(10*ScreenInfo.getScale()), 0, 0);

		LayoutParams bottom_rlp =new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		bottom_rlp.setMargins((int)(85*ScreenInfo.getScale()), (int)(40*ScreenInfo.getScale()), (int)(85*ScreenInfo.getScale()), 0);

		ImageButton downBtn_1 = new ImageButton(ctx);
		downBtn_1.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_free"));
		downBtn_1.setBackgroundColor(Color.TRANSPARENT);
		reco_1.addView(downBtn_1, button_rlp);
		// The first app's link is bound when the row is built; de_1 is set on both branches above,
		// while de_2 is set only when the list has more than one entry.
		downBtn_1.setOnClickListener(new FirstItemClickListener(this, ctx, de_1.link));

		ImageView icon = new ImageView(ctx);
		// Any exception while making the key or reading the cache is swallowed, so the row still
		// appears with an empty icon.
		try {
			// the cached icon is keyed by the hash of the URL's file name
			String icon_key = "img-"+de_1.iconUrl.hashCode();
			// The file-name key is used only when a '/' appears after the first character. For
			// "icons/a.png" the key hashes "a.png", but for "/a.png" lastIndex is 0 and the whole
			// string is hashed.
			int lastIndex = de_1.iconUrl.lastIndexOf('/');
			if(lastIndex>0){
				icon_key = "img-"+de_1.iconUrl.substring(lastIndex+1).hashCode();
			}
			icon.setImageBitmap(CommonUtil.getCachedBitmap(icon_key));
		} catch (Exception e) {
			
		}
		reco_1.addView(icon, icon_rlp);

		TextView topText = new TextView(ctx);
		topText.setText(de_1.title);
		topText.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		topText.setTextColor(Color.WHITE);
		topText.setTextSize(16);
		reco_1.addView(topText, top_rlp);

		TextView bottomText = new TextView(ctx);
		bottomText.setText(de_1.description);
		// Keeps a long description to one line inside the fixed 90-unit row.
		bottomText.setSingleLine();
		bottomText.setTextColor(Color.WHITE);
		bottomText.setTextSize(12);
		reco_1.addView(bottomText, bottom_rlp);


		// Builds the second row only when two apps were picked; it reuses the first row's button
		// and icon params and has its own text params.
		if(tempOftBorder==0){
			/****create de_2 item layout****/
			final RelativeLayout reco_2 = new RelativeLayout(ctx);
			reco_2.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_itembg"));

			LayoutParams reco_2_rlp =new LayoutParams((int) (280* ScreenInfo.getScale()),(int)(90* ScreenInfo.getScale()));
			// Starts 130 units down, 5 below the first row's end at 125, so it spans 130 to 220
			// inside the 320 frame.
			reco_2_rlp.setMargins((int)(20*ScreenInfo.getScale()), (int)(130*ScreenInfo.getScale()),(int)(20*ScreenInfo.getScale()), 0);
			frame.addView(reco_2, reco_2_rlp);

			LayoutParams top_rlp_1 =new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			top_rlp_1.setMargins((int)(85*ScreenInfo.getScale()), (int)(10*ScreenInfo.getScale()), 0, 0);

			LayoutParams bottom_rlp_1 =new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
			bottom_rlp_1.setMargins((int)(85*ScreenInfo.getScale()), (int)(40*ScreenInfo.getScale()), (int)(85*ScreenInfo.getScale()), 0);

			ImageButton downBtn_2 = new ImageButton(ctx);
			downBtn_2.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_free"));
			downBtn_2.setBackgroundColor(Color.TRANSPARENT);
			reco_2.addView(downBtn_2, button_rlp);
			downBtn_2.setOnClickListener(new SecondItemClickListener(this, ctx, de_2.link));

			ImageView icon_1 = new ImageView(ctx);
			try {
				String icon_key = "img-"+de_2.iconUrl.hashCode();
				int lastIndex = de_2.iconUrl.lastIndexOf('/');
				if(lastIndex>0){
					icon_key = "img-"+de_2.iconUrl.substring(lastIndex+1).hashCode();
				}
				icon_1.setImageBitmap(CommonUtil.getCachedBitmap(icon_key));
			} catch (Exception e) {
				
			}
			reco_2.addView(icon_1, icon_rlp);

			TextView topText_1 = new TextView(ctx);
			topText_1.setText(de_2.title);
			topText_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
			topText_1.setTextColor(Color.WHITE);
			topText_1.setTextSize(16);
			reco_2.addView(topText_1, top_rlp_1);

			TextView bottomText_1 = new TextView(ctx);
			bottomText_1.setText(de_2.description);
			bottomText_1.setSingleLine();
			bottomText_1.setTextColor(Color.WHITE);
			bottomText_1.setTextSize(12);
			reco_2.addView(bottomText_1, bottom_rlp_1);
		}
		/****create confirm label****/
		LayoutParams lab_rlp_1 = new LayoutParams(LayoutParams.WRAP_CONTENT, (int) (50* ScreenInfo.getScale()));
		// The question is anchored to the frame's bottom, 45 units up, so it keeps its place above
		// the buttons whether the frame is 320 or 230 units tall.
		lab_rlp_1.addRule(RelativeLayout.CENTER_HORIZONTAL);
		lab_rlp_1.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
		lab_rlp_1.setMargins(0,0, 0, (int) (45* ScreenInfo.getScale()));
		TextView lab_1 = new TextView(ctx);
		lab_1.setText("Are you sure want to exit?");
		lab_1.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
		lab_1.setTextColor(Color.BLACK);
		lab_1.setTextSize(18);
		frame.addView(lab_1, lab_rlp_1);

		/****create confirm buttons****/
		LayoutParams ll_rlp_1 = new LayoutParams(LayoutParams.FILL_PARENT,
				LayoutParams.FILL_PARENT);
		// The bottom margin here is 10 units instead of the plain box's 20, so these buttons sit
		// lower in their frame.
		ll_rlp_1.setMargins((int) (20* ScreenInfo.getScale()), 0, (int) (20* ScreenInfo.getScale()), (int) (10* ScreenInfo.getScale()));
		LinearLayout pageLl_1 = new LinearLayout(ctx);
		pageLl_1.setOrientation(LinearLayout.HORIZONTAL);
		pageLl_1.setGravity(Gravity.BOTTOM);
		frame.addView(pageLl_1, ll_rlp_1);

		LinearLayout.LayoutParams btn_margin = new LinearLayout.LayoutParams(
				LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		btn_margin.weight = 1;
		ImageButton btn_1_1 = new ImageButton(ctx);
		btn_1_1.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_yes"));
		btn_1_1.setBackgroundColor(Color.TRANSPARENT);
		pageLl_1.addView(btn_1_1, btn_margin);

		ImageButton btn_3_1 = new ImageButton(ctx);
		btn_3_1.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_more"));
		btn_3_1.setBackgroundColor(Color.TRANSPARENT);
		pageLl_1.addView(btn_3_1, btn_margin);

		ImageButton btn_2_1 = new ImageButton(ctx);
		btn_2_1.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_cancel"));
		btn_2_1.setBackgroundColor(Color.TRANSPARENT);
		pageLl_1.addView(btn_2_1, btn_margin);

		LayoutParams button_rlp_1 = new LayoutParams(
				(int) (50* ScreenInfo.getScale()), (int) (50* ScreenInfo.getScale()));

		button_rlp_1.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);

		Button closeBtn_1 = new Button(ctx);
		closeBtn_1.setBackgroundColor(Color.TRANSPARENT);
		frame.addView(closeBtn_1, button_rlp_1);

		addView(rl, rllp);

		// Same wiring as the plain box but with the list variants: btn_1_1 yes, btn_2_1 (cancel
		// image) no, btn_3_1 (more image) more, closeBtn_1 close.
		btn_1_1.setOnClickListener(new ListYesListener(this));

		btn_2_1.setOnClickListener(new ListNoListener(this));

		btn_3_1.setOnClickListener(new ListMoreListener(this));

		closeBtn_1.setOnClickListener(new ListCloseListener(this));
	}
	/**
	 * Shows the featured ad image in a framed panel between a title image at the top and a 48-unit
	 * bar of yes, more and cancel buttons at the bottom, over a solid full-screen background
	 * colour. Style 103 uses it when the screen is not landscape.
	 */
	public void buildExitPromptView(Context ctx){
		CommonUtil.logEvent(ctx, "op_exit1");
		final RelativeLayout rl = new RelativeLayout(ctx);
		rl.setBackgroundColor(0xd5303030);
		LayoutParams rllp =new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		LayoutParams title_rlp =new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		title_rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);

		ImageView title = new ImageView(ctx);
		title.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_title_exit"));
		rl.addView(title, title_rlp);

		// The bar is 48 units tall and pinned to the bottom, and the frame's 55-unit bottom margin
		// leaves 7 units between them.
		LayoutParams hor_rlp =new LayoutParams(LayoutParams.FILL_PARENT, (int)(48* ScreenInfo.getScale()));
		hor_rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);

		LinearLayout horLl = new LinearLayout(ctx);
		horLl.setOrientation(LinearLayout.HORIZONTAL);
		rl.addView(horLl, hor_rlp);

		LinearLayout.LayoutParams btn_margin =new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
		btn_margin.weight=1;
		// Weight 1 with 15-unit side margins spreads the three buttons evenly across the bar.
		btn_margin.setMargins((int)(15* ScreenInfo.getScale()),(int)(5* ScreenInfo.getScale()), (int)(15* ScreenInfo.getScale()),(int)(5* ScreenInfo.getScale()));
		ImageButton btn_1 = new ImageButton(ctx);
		btn_1.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_yes"));
		btn_1.setBackgroundColor(Color.TRANSPARENT);
		horLl.addView(btn_1, btn_margin);

		ImageButton btn_2 = new ImageButton(ctx);
		btn_2.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_more"));
		btn_2.setBackgroundColor(Color.TRANSPARENT);
		horLl.addView(btn_2, btn_margin);

		ImageButton btn_3 = new ImageButton(ctx);
		btn_3.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_cancel"));
		btn_3.setBackgroundColor(Color.TRANSPARENT);
		horLl.addView(btn_3, btn_margin);

		LayoutParams frame_lp = new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		frame_lp.setMargins((int)(30* ScreenInfo.getScale()), (int)(55* ScreenInfo.getScale()), (int)(30* ScreenInfo.getScale()),(int)(55* ScreenInfo.getScale()));
		RelativeLayout frame = new RelativeLayout(ctx);
		frame.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_frame"));
		rl.addView(frame, frame_lp);
		LayoutParams ad_lp = new LayoutParams( LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
		ImageView ad = new ImageView(ctx);
		frame.addView(ad, ad_lp);
		// The ad image is decoded from the file at getFeaturedAd().imagePath each time this view
		// is built. It is set as the ImageView's background, so it stretches to the frame's full
		// size.
		Drawable drawable = new BitmapDrawable(BitmapFactory.decodeFile(com.lantavik.lib.ads.dialog.DialogAdProvider.getFeaturedAd().imagePath));
			
		ad.setBackgroundDrawable(drawable);
		LayoutParams decorationP =new LayoutParams((int)(70* ScreenInfo.getScale()), (int)(70* ScreenInfo.getScale()));
		decorationP.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
		ImageView decoration = new ImageView(ctx);
		frame.addView(decoration, decorationP);
		// nextInt(3) returns 0, 1 or 2, so exactly one of the three corner badges is chosen at
		// random for each build.
		switch(new Random().nextInt(3)){
		case 0:
			decoration.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_new"));
			break;
		case 1:
			decoration.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_hot"));
			break;
		case 2:
			decoration.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_free"));
			break;
		}

		addView(rl, rllp);

		// btn_2 shows the more image and btn_3 the cancel image, so btn_3 gets the no listener and
		// btn_2 the more listener; the ad image is clickable as well.
		btn_1.setOnClickListener(new PromptYesListener(this));

		btn_3.setOnClickListener(new PromptNoListener(this));

		btn_2.setOnClickListener(new PromptMoreListener(this));

		ad.setOnClickListener(new PromptAdListener(this, ctx));
	}
	/**
	 * Splits the screen into an ad pane and a side panel; style 103 uses it in landscape. The
	 * upper half of the side panel shows the featured ad's title, a random tip line, a stars image
	 * and get and more buttons. The lower half holds the exit question above yes and cancel
	 * buttons.
	 */
	public void buildPromoView(Context ctx){
		CommonUtil.logEvent(ctx, "op_exit1");
		final RelativeLayout rl = new RelativeLayout(ctx);
		rl.setBackgroundColor(0xd5303030);
		LayoutParams rllp =new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);

		//////////promo//////////
		RelativeLayout promo = new RelativeLayout(ctx);
		rl.addView(promo, rllp);

		LayoutParams hor_ll = new LayoutParams(LayoutParams.WRAP_CONTENT,LayoutParams.FILL_PARENT);
		hor_ll.addRule(RelativeLayout.CENTER_HORIZONTAL);
		LinearLayout horizontalLl = new LinearLayout(ctx);
		horizontalLl.setGravity(Gravity.CENTER);
		horizontalLl.setOrientation(LinearLayout.HORIZONTAL);
		promo.addView(horizontalLl, hor_ll);

			///////////promo left////////////
			int border_m = (int)(ScreenInfo.getScreenWidth()*0.7);
			// The left pane is 70% of the screen width and the right pane the rest. On a screen
			// 1280 pixels wide, that gives 896 and 384 pixels.
			LinearLayout.LayoutParams p_lp = new LinearLayout.LayoutParams(border_m, LayoutParams.FILL_PARENT);
			RelativeLayout promoFrame = new RelativeLayout(ctx);
			promoFrame.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_frame"));
			horizontalLl.addView(promoFrame, p_lp);

				/********ad banner*******/
				LayoutParams ad_frame = new LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.FILL_PARENT);
				ImageView adImage = new ImageView(ctx);
				promoFrame.addView(adImage, ad_frame);
				// The same file-based image as the prompt layout, set as the background so it
				// stretches across the left pane; tapping it goes to the PromoAdListener.
				Drawable drawable = new BitmapDrawable(BitmapFactory.decodeFile(com.lantavik.lib.ads.dialog.DialogAdProvider.getFeaturedAd().imagePath));
				adImage.setBackgroundDrawable(drawable);
				adImage.setOnClickListener(new PromoAdListener(this, ctx));
				/********ad badge*******/
				LayoutParams ri_lp = new LayoutParams((int)(45* ScreenInfo.getScale()), (int)(45* ScreenInfo.getScale()));
				ri_lp.addRule(RelativeLayout.ALIGN_PARENT_RIGHT);
				ImageView radIc = new ImageView(ctx);
				promoFrame.addView(radIc, ri_lp);
				// One of three badges, 45 units here against 70 in the prompt layout.
				switch(new Random().nextInt(3)){
				case 0:
					radIc.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_new"));
					break;
				case 1:
					radIc.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_hot"));
					break;
				case 2:
					radIc.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_free"));
					break;
				}
			//////////promo right////////////
			LinearLayout.LayoutParams p_lp_right = new LinearLayout.LayoutParams(ScreenInfo.getScreenWidth()-border_m, LayoutParams.FILL_PARENT);
			LinearLayout promoRightLl = new LinearLayout(ctx);
			promoRightLl.setOrientation(LinearLayout.VERTICAL);

			horizontalLl.addView(promoRightLl , p_lp_right);
					/********layout 1*********/
					LinearLayout.LayoutParams top_scroll_rlp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT,LayoutParams.FILL_PARENT);
					// Both halves of the right column are added with this same params object at
					// weight 1, so they split the column's height equally.
					top_scroll_rlp.weight=1;
					RelativeLayout top_scroll_rl  = new RelativeLayout(ctx);
					// Bottom gravity places the upper content block at the bottom of its half,
					// close to the column's middle.
					top_scroll_rl.setGravity(Gravity.BOTTOM);
					promoRightLl.addView(top_scroll_rl, top_scroll_rlp);
					//layout 1
					LinearLayout.LayoutParams rec_lp = new LinearLayout.LayoutParams(LayoutParams.FILL_PARENT, LayoutParams.WRAP_CONTENT);
					LinearLayout promoRightWidget = new LinearLayout(ctx);
					promoRightWidget.setGravity(Gravity.CENTER);
					promoRightWidget.setOrientation(LinearLayout.VERTICAL);
					top_scroll_rl.addView(promoRightWidget, rec_lp);

						TextView reco = new TextView(ctx);
						reco.setText(com.lantavik.lib.ads.dialog.DialogAdProvider.getFeaturedAd().title);
						reco.setTextColor(Color.WHITE);
						reco.setTextSize(22);
						reco.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD_ITALIC));
						reco.setGravity(Gravity.CENTER);
						promoRightWidget.addView(reco);

						LinearLayout.LayoutParams middle_lp = new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						middle_lp.setMargins(0, (int)(10* ScreenInfo.getScale()), 0, 0);
						String tip = "";
						// tip starts empty but is always replaced, since nextInt(3) always lands
						// on one of the three cases.
						switch(new Random().nextInt(3)){
						case 0:
							tip="Come on,play with your friends!!";
							break;
						case 1:
							tip="Wow,can you break the record?";
							break;
						case 2:
							tip="Oh,Your friends break a new record!!";
							break;
						}
						TextView middleText = new TextView(ctx);
						middleText.setText(tip);
						middleText.setTextColor(Color.WHITE);
						middleText.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
						middleText.setTextSize(14);
						middleText.setGravity(Gravity.CENTER);
						promoRightWidget.addView(middleText,middle_lp);

						ImageView stars = new ImageView(ctx);
						stars.setBackgroundResource(CommonUtil.getDrawableId(ctx,"lantavik_dialog_stars"));
						// The tip text and the stars image share middle_lp, which gives both a
						// 10-unit top gap.
						promoRightWidget.addView(stars, middle_lp);

						LinearLayout.LayoutParams hor_top_lp =  new LinearLayout.LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
						hor_top_lp.setMargins(0, (int)(20* ScreenInfo.getScale()), 0, 0);
						LinearLayout horizontalTop = new LinearLayout(ctx);
						horizontalTop.setGravity(Gravity.CENTER);
						horizontalTop.setOrientation(LinearLayout.HORIZONTAL);
						promoRightWidget.addView(horizontalTop, hor_top_lp);

						ImageButton btn_get = new ImageButton(ctx);
						btn_get.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_get"));
						btn_get.setBackgroundColor(Color.TRANSPARENT);
						horizontalTop.addView(btn_get);

						ImageButton btn_more = new ImageButton(ctx);
						btn_more.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_more"));
						btn_more.setBackgroundColor(Color.TRANSPARENT);
						horizontalTop.addView(btn_more);
					/********layout 2*********/
					RelativeLayout bot_scroll_rl  = new RelativeLayout(ctx);
					promoRightLl.addView(bot_scroll_rl, top_scroll_rlp);
					//layout 2
					LayoutParams exi_rlp = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					exi_rlp.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					exi_rlp.addRule(RelativeLayout.CENTER_HORIZONTAL);
					// The buttons sit 20 units above the bottom of the lower half, and the label's
					// 85-unit bottom margin places it above them.
					exi_rlp.setMargins(0, 0, 0, (int)(20* ScreenInfo.getScale()));
					LinearLayout horizontalBot = new LinearLayout(ctx);
					horizontalBot.setGravity(Gravity.CENTER);
					horizontalBot.setOrientation(LinearLayout.HORIZONTAL);
					bot_scroll_rl.addView(horizontalBot, exi_rlp);

					ImageButton btn_yes = new ImageButton(ctx);
					btn_yes.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_yes"));
					btn_yes.setBackgroundColor(Color.TRANSPARENT);
					horizontalBot.addView(btn_yes);

					ImageButton btn_no = new ImageButton(ctx);
					btn_no.setImageResource(CommonUtil.getDrawableId(ctx,"lantavik_btns_cancel"));
					btn_no.setBackgroundColor(Color.TRANSPARENT);
					horizontalBot.addView(btn_no);

					LayoutParams ex_lab = new LayoutParams( LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
					ex_lab.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
					ex_lab.addRule(RelativeLayout.CENTER_HORIZONTAL);
					ex_lab.setMargins(0, 0, 0, (int)(85* ScreenInfo.getScale()));
					TextView exit_lab = new TextView(ctx);
					exit_lab.setText("Are you sure want to exit?");
					exit_lab.setGravity(Gravity.CENTER);
					exit_lab.setTypeface(Typeface.defaultFromStyle(Typeface.ITALIC));
					exit_lab.setTextColor(Color.GRAY);
					exit_lab.setTextSize(16);
					// This call replaces the CENTER gravity set above, so the label's text is
					// top-aligned within its own bounds.
					exit_lab.setGravity(Gravity.TOP);
					bot_scroll_rl.addView(exit_lab,ex_lab);
		// The get and more buttons sit in the upper half and yes and cancel in the lower half; the
		// get and ad listeners also receive the context.
		btn_yes.setOnClickListener(new PromoYesListener(this));
		btn_no.setOnClickListener(new PromoNoListener(this));
		btn_get.setOnClickListener(new PromoGetListener(this, ctx));
		btn_more.setOnClickListener(new PromoMoreListener(this));

		addView(rl, rllp);
	}
}
