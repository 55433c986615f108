/*
 * Builds a module page natively as a vertical stack. addModules walks the page's modules in order,
 * and addModule picks a view by the module's kind string, wires an adapter or click listener over
 * the module's items, and appends the view. Kinds that addModule does not match fall to addItems,
 * which adds one view per item for the single-item kinds and drops any other. Images go through
 * the shared ImageCache with the gray one-pixel placeholder. The auto and dot carousels get their
 * timers on daemon threads. Row colours come from ColorSchema, which is read once at construction.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.graphics.Bitmap;
import android.text.Html;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.component.MyGallery;

import java.util.ArrayList;

import unnamed.DensityUtil;
import unnamed.ImageCache;
import unnamed.ModuleItem;
import unnamed.ModulePage;
import unnamed.ModuleStyle;

/**
 * A module page drawn natively: addModules adds, top to bottom, the view of each module, the kind
 * plus "Module" naming the class that draws it.
 */
public class ModulePageLayout extends LinearLayout {
	Context context;
	/**
	 * Fixed at construction, so a later change of screen width does not update it.
	 */
	int screenWidth;
	/**
	 * Shared with WeiboWallModuleAdapter through owner.imageDownloader, so one cache serves every
	 * module on the page.
	 */
	ImageCache imageDownloader;
	/** Shown in an image's place until it has loaded. */
	Bitmap graybmp = Bitmap.createBitmap(new int[] { 0xFFCCCCCC }, 1, 1, Bitmap.Config.ARGB_8888);
	/**
	 * Built once in the constructor from colour resources. FrameTextView picks between its
	 * evenRowColor and oddRowColor.
	 */
	public ColorSchema colorSchema;

	public ModulePageLayout(Context context, AttributeSet attrs) {
		super(context, attrs);
		this.context = context;
		setOrientation(VERTICAL);
		screenWidth = DensityUtil.getScreenWidth(context);
		imageDownloader = new ImageCache(context);
		colorSchema = new ColorSchema(context);
	}

	/** Adds the page's modules; a kind this layout does not know is left out. */
	public boolean addModules(ModulePage page) {
		// Modules are added in list order, so the page shows them top to bottom in the order the
		// page holds them. An empty module list adds nothing and still returns true.
		for (ModuleStyle style : page.modules) {
			addModule(style, style.items);
		}
		// Returns true in every case, even when some kinds were left out.
		return true;
	}

	/**
	 * Dispatch is an exact, case-sensitive string match on kind. A kind that differs only in case
	 * reaches addItems and is dropped there.
	 */
	private void addModule(ModuleStyle style, ArrayList items) {
		String kind = style.kind;
		if (kind.equals("CarouselsAuto")) {
			CarouselsAutoModule auto = new CarouselsAutoModule(this, context);
			auto.gallery.setAdapter(new ModuleGalleryAdapter(this, context, items, ModuleGalleryAdapter.GALLERYTYPE_AUTO, style));
			auto.gallery.setOnItemClickListener(new ModuleGalleryItemClickListener(this, items));
			addView(auto);
			// The timer starts on its own daemon thread only after the view has been added, and it
			// holds the module and its items.
			startDaemon(new CarouselsAutoTimer(this, auto, items, style));
		} else if (kind.equals("CarouselsManual")) {
			CarouselsManualModule manual = new CarouselsManualModule(this, context);
			// The manual carousel's gallery is found by id in its layout, whereas the other
			// modules expose theirs as a field. No timer is started for it, so it moves only when
			// the user flings it.
			MyGallery gallery = (MyGallery) manual.findViewById(R.id.modulegallery_gallery);
			gallery.setAdapter(new ModuleGalleryAdapter(this, context, items, ModuleGalleryAdapter.GALLERYTYPE_NORMAL, style));
			gallery.setOnItemClickListener(new ModuleGalleryItemClickListener(this, items));
			addView(manual);
		} else if (kind.equals("SingleCarousels_Dot")) {
			SingleCarousels_DotModule dot = new SingleCarousels_DotModule(this, context);
			// Set before the first draw so there is one dot per item. For example, 5 items give 5
			// dots spaced three radii apart.
			dot.pageView.pageCount = items.size();
			dot.gallery.setAdapter(new ModuleGalleryAdapter(this, context, items, ModuleGalleryAdapter.GALLERYTYPE_DOT, style));
			dot.gallery.setOnItemSelectedListener(new CarouselsDotSelectionListener(this, dot));
			dot.gallery.setOnItemClickListener(new ModuleGalleryItemClickListener(this, items));
			addView(dot);
			startDaemon(new CarouselsDotTimer(this, dot, items));
		} else if (kind.equals("Channelnavigate_H")) {
			Channelnavigate_HModule nav = new Channelnavigate_HModule(this, context);
			// A columns value of zero or below falls back to 4. For example, columns 0 lays the
			// items out four per row.
			nav.grid.setNumColumns(style.columns > 0 ? style.columns : 4);
			nav.grid.setAdapter(new ModuleGalleryAdapter(this, context, items, ModuleGalleryAdapter.GALLERYTYPE_NEW, style));
			nav.grid.setOnItemClickListener(new ModuleGalleryItemClickListener(this, items));
			addView(nav);
		} else if (kind.equals("Channelnavigate_V")) {
			Channelnavigate_VModule nav = new Channelnavigate_VModule(this, context);
			nav.list.setAdapter(new ModuleTextImageAdapter(this, context, items, style));
			addView(nav);
		} else if (kind.equals("ImagetxtSummary")) {
			ImagetxtSummaryModule list = new ImagetxtSummaryModule(this, context);
			list.list.setAdapter(new ModuleTextImageAdapter(this, context, items, style));
			addView(list);
		} else if (kind.equals("WeiboWall")) {
			WeiboWallModule wall = new WeiboWallModule(this, context);
			wall.list.setAdapter(new WeiboWallModuleAdapter(this, context, items, style));
			addView(wall);
		} else if (kind.equals("Search")) {
			SearchModule search = new SearchModule(this, context);
			search.button.setOnClickListener(new ModuleSearchClickListener(this, search, style));
			addView(search);
		} else if (kind.equals("Jigsaw")) {
			// The layout's images, in order, show the items.
			JigsawModule jigsaw = new JigsawModule(this, context, style.layout);
			ArrayList<ImageView> pieces = new ArrayList<ImageView>();
			collectImages(jigsaw, pieces);
			// Pairing stops at the shorter of the two lists. For example, 4 images and 3 items
			// leave the fourth image with no picture and no click listener.
			for (int i = 0; i < pieces.size() && i < items.size(); i++) {
				showImage((ModuleItem) items.get(i), pieces.get(i));
				pieces.get(i).setOnClickListener(new ModuleItemClickListener(this, (ModuleItem) items.get(i)));
			}
			addView(jigsaw);
		} else {
			// Any other kind goes to addItems, which in turn ignores kinds it does not name.
			addItems(style, items);
		}
	}

	/** The modules with one view per item. */
	private void addItems(ModuleStyle style, ArrayList items) {
		String kind = style.kind;
		// Kept across loop turns so that TextLabel labels fill the current row before a new one is
		// started. Other kinds never touch it.
		LinearLayout row = null;
		for (int i = 0; i < items.size(); i++) {
			ModuleItem item = (ModuleItem) items.get(i);
			if (kind.equals("ImageLink")) {
				ImageLinkModule link = new ImageLinkModule(this, context);
				showImage(item, link.image);
				link.image.setOnClickListener(new ImageLinkClickListener(this, item));
				addView(link);
			} else if (kind.equals("ImageTitle")) {
				// A title picture only shows.
				ImageTitleModule title = new ImageTitleModule(this, context);
				showImage(item, title.image);
				addView(title);
			} else if (kind.equals("TextLink")) {
				TextLinkModule link = new TextLinkModule(this, context);
				link.text.setText(Html.fromHtml(item.title));
				link.setOnClickListener(new TextLinkClickListener(this, item));
				addView(link);
			} else if (kind.equals("TextTitle")) {
				TextTitleModule title = new TextTitleModule(this, context);
				title.text.setText(Html.fromHtml(item.title));
				addView(title);
			} else if (kind.equals("TextLabel")) {
				// Labels flow in rows of columns; the first one is highlighted.
				if (row == null || style.columns <= 0 || row.getChildCount() >= style.columns) {
					row = new LinearLayout(context);
					addView(row);
				}
				// i counts over all items, not within the row, so only the very first label of the
				// module is highlighted.
				TextLabelModule label = new TextLabelModule(this, context, style, i == 0);
				label.text.setText(Html.fromHtml(item.title));
				label.setOnClickListener(new ModuleItemClickListener(this, item));
				row.addView(label);
			}
		}
	}

	private void showImage(ModuleItem item, ImageView view) {
		imageDownloader.loadImage(context, item.imageUrl, view, graybmp, 0, 0, null, 0);
	}

	/**
	 * Walks depth first, adding a parent before its children, so pieces come in the layout's
	 * declared order. An ImageView is not searched further because it is not a ViewGroup.
	 */
	private static void collectImages(View view, ArrayList<ImageView> images) {
		if (view instanceof ImageView) {
			images.add((ImageView) view);
		}
		for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
			collectImages(((ViewGroup) view).getChildAt(i), images);
		}
	}

	/** The carousels turn for as long as their page lives; their threads do not keep the app alive. */
	private static void startDaemon(Runnable carousel) {
		Thread thread = new Thread(carousel);
		thread.setDaemon(true);
		thread.start();
	}

	/**
	 * Paints a row for its background style (0 leaves it as it is, 2 dark, others light) and gives
	 * the text colour that reads on it.
	 */
	int setBGColor(View view, int bgStyle) {
		// For example, bgStyle 2 paints darkColor and returns lightTextColor, and bgStyle 1 paints
		// evenRowColor and returns textColor. bgStyle 0 leaves the background alone, so a recycled
		// row keeps whatever background it already had.
		if (bgStyle == 2) {
			view.setBackgroundColor(colorSchema.darkColor);
			return colorSchema.lightTextColor;
		} else if (bgStyle != 0) {
			view.setBackgroundColor(colorSchema.evenRowColor);
		}
		return colorSchema.textColor;
	}

	/** The module page's colours, from the app's colour resources. */
	public static final class ColorSchema {
		public final int evenRowColor;
		public final int oddRowColor;
		public final int evenRowColorAlt;
		public final int oddRowColorAlt;
		public final int dividerColor;
		public final int dividerColorAlt;
		public final int textColor;
		public final int lightTextColor;
		public final int darkColor;

		ColorSchema(Context context) {
			// Each colour resource is read once here. The row colours use the two list colours.
			evenRowColor = context.getResources().getColor(R.color.listcolor1);
			oddRowColor = context.getResources().getColor(R.color.listcolor2);
			evenRowColorAlt = context.getResources().getColor(R.color.CustomListColor3);
			oddRowColorAlt = context.getResources().getColor(R.color.CustomListColor2);
			dividerColor = context.getResources().getColor(R.color.navitemunpressColor);
			dividerColorAlt = context.getResources().getColor(R.color.listsummarycolor);
			textColor = context.getResources().getColor(R.color.listtitlecolor);
			// The dark row background and the text that reads on it reuse the button colour and
			// the pressed button colour.
			lightTextColor = context.getResources().getColor(R.color.btncolor_press);
			darkColor = context.getResources().getColor(R.color.btncolor);
		}
	}
}
