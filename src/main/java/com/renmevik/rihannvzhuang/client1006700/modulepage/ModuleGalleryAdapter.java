/*
 * Supplies the cells of the carousel galleries, each an image with an optional title. The
 * constructor fixes one image size for every cell: the screen width divided by the style's column
 * count, with a height set by the style type. getView builds and sizes a cell once and caches its
 * views in a ModuleGalleryViewHolder tag. On every call it then picks the item's image URL, loads
 * it at the cell size through the page's image downloader and refreshes the title.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;

import java.util.ArrayList;

import unnamed.AppHelper;
import unnamed.ModuleItem;
import unnamed.ModuleStyle;

class ModuleGalleryAdapter extends BaseAdapter {
	public static final int GALLERYTYPE_NORMAL = 0;
	public static final int GALLERYTYPE_AUTO = 1;
	public static final int GALLERYTYPE_DOT = 2;
	public static final int GALLERYTYPE_NEW = 3;
	/**
	 * Entries are cast to ModuleItem in getView.
	 */
	private ArrayList mData;

	private Context context;
	private LayoutInflater mInflater;
	private int imageWidth;
	private int imageHeight;
	/**
	 * One of the GALLERYTYPE_ constants; of these, only GALLERYTYPE_DOT changes behaviour, by
	 * suppressing titles.
	 */
	private int galleryType = 0;
	private ModuleStyle moduleStyle;
	final ModulePageLayout pageLayout;

	ModuleGalleryAdapter(ModulePageLayout pageLayout, Context context, ArrayList mData, int galleryType,
			ModuleStyle moduleStyle) {
		this.pageLayout = pageLayout;
		this.mData = mData;
		this.context = context;
		this.mInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);
		this.moduleStyle = moduleStyle;
		// Zero or fewer columns means one full-width image and no division by zero; 1080 pixels
		// over 3 columns gives 360.
		if (moduleStyle.columns > 0) {
			this.imageWidth = pageLayout.screenWidth / moduleStyle.columns;
		} else {
			this.imageWidth = pageLayout.screenWidth;
		}

		// Image height follows the aspect ratio selected by the style type
		switch (this.moduleStyle.type) {
		case 0:
		case 5:
			// A 1000:1618 ratio: a width of 360 gives 360000 / 1618 = 222 after integer division.
			this.imageHeight = this.imageWidth * 1000 / 1618;
			break;
		case 1:
			this.imageHeight = this.imageWidth;
			break;
		case 2:
			this.imageHeight = this.imageWidth * 3 / 4;
			break;
		case 3:
			this.imageHeight = this.imageWidth / 2;
			break;
		case 4:
			this.imageHeight = this.imageWidth * 9 / 16;
			break;
		case 6:
			this.imageHeight = this.imageWidth / 6;
			break;
		case 7:
			this.imageHeight = this.imageWidth / 3;
			break;
		default:
			// Unknown types fall back to the 3:4 height of type 2.
			this.imageHeight = this.imageWidth * 3 / 4;
		}

		this.galleryType = galleryType;
	}

	@Override
	public int getCount() {
		return this.mData.size();
	}

	@Override
	public Object getItem(int position) {
		return this.mData.get(position);
	}

	@Override
	public long getItemId(int position) {
		return position;
	}

	public int getImageWidth() {
		return this.imageWidth;
	}

	public int getImageHeight() {
		return this.imageHeight;
	}

	@Override
	public View getView(int position, View convertView, ViewGroup parent) {
		ModuleGalleryViewHolder holder;
		if (convertView == null) {
			holder = new ModuleGalleryViewHolder(this);
			// With a null parent the cell root's layout attributes are ignored, so the image and
			// text widths are set below in code.
			convertView = this.mInflater.inflate(R.layout.moduleitem_gallery, null);
			holder.image = (ImageView) convertView.findViewById(R.id.image);
			// Set only when a cell is created. This holds for recycled cells because every cell
			// from one adapter shares this size.
			holder.image.getLayoutParams().width = this.imageWidth;
			holder.image.getLayoutParams().height = this.imageHeight;
			holder.text = (TextView) convertView.findViewById(R.id.text);
			// The dot gallery never shows text.
			switch (this.galleryType) {
			case GALLERYTYPE_NORMAL:
			case GALLERYTYPE_AUTO:
			case GALLERYTYPE_NEW:
				if (!this.moduleStyle.hideText) {
					holder.text.setVisibility(View.VISIBLE);
					holder.text.getLayoutParams().width = this.imageWidth;
				} else {
					holder.text.setVisibility(View.GONE);
				}
				break;
			case GALLERYTYPE_DOT:
				holder.text.setVisibility(View.GONE);
			}

			convertView.setTag(holder);
		} else {
			holder = (ModuleGalleryViewHolder) convertView.getTag();
		}

		ModuleItem item = (ModuleItem) this.mData.get(position);
		String imageUrl = "";
		// A type-2 link with an action and no image of its own takes the parser URL, else the
		// action name; when both are empty the image URL stays empty.
		if (item.link.linkType == 2 && item.link.action != null && item.imageUrl.equals("")) {
			if (item.link.action.parser != null && !item.link.action.parser.url.equals("")) {
				imageUrl = item.link.action.parser.url;
			} else if (!item.link.action.name.equals("")) {
				imageUrl = item.link.action.name;
			}
		} else {
			imageUrl = item.imageUrl;
		}

		// With no URL the image is cleared, so a recycled cell does not show an earlier image.
		if (!imageUrl.equals("")) {
			// AppHelper first resizes the URL to the cell size, and the page's graybmp goes to the
			// downloader along with the target view.
			this.pageLayout.imageDownloader.loadImage(this.context,
					AppHelper.getResizedImageUrl(this.context, imageUrl, this.imageWidth, this.imageHeight), holder.image, this.pageLayout.graybmp,
					0, 0, null, 0);
		} else {
			holder.image.setImageDrawable(null);
		}

		// Title text is refreshed for every type but the dot gallery, which shows none.
		if (this.galleryType != GALLERYTYPE_DOT && !this.moduleStyle.hideText) {
			// Visibility is set both ways because a recycled cell may carry the state of an item
			// with or without a title.
			if (!item.title.equals("")) {
				holder.text.setVisibility(View.VISIBLE);
				holder.text.setText(Html.fromHtml(item.title));
			} else {
				holder.text.setVisibility(View.GONE);
			}
		}

		return convertView;
	}
}
