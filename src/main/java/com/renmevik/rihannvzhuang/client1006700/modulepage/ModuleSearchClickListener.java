/*
 * Builds and starts a search action from the search box. The typed text is URL-encoded,
 * substituted for every {zhuiword} in the style's search URL, wrapped in a UrlParser and
 * ActionItem, and dispatched.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.view.View;

import java.net.URLEncoder;

import unnamed.ActionDispatcher;
import unnamed.ActionItem;
import unnamed.ModuleStyle;
import unnamed.UrlParser;

class ModuleSearchClickListener implements View.OnClickListener {
	final ModulePageLayout pageLayout;
	final SearchModule search;
	final ModuleStyle moduleStyle;

	ModuleSearchClickListener(ModulePageLayout pageLayout, SearchModule search, ModuleStyle moduleStyle) {
		this.pageLayout = pageLayout;
		this.search = search;
		this.moduleStyle = moduleStyle;
	}

	@Override
	public void onClick(View view) {
		try {
			// The one-argument encode uses the platform default charset and turns spaces into plus
			// signs.
			String keyword = URLEncoder.encode(this.search.text.getText().toString());
			String url = this.moduleStyle.searchUrl.replace("{zhuiword}", keyword);
			UrlParser parser = new UrlParser(url);
			ActionItem action = new ActionItem(parser);
			ActionDispatcher.startAction(this.pageLayout.context, action);
		} catch (Exception e) {
			e.printStackTrace();
		}

	}
}
