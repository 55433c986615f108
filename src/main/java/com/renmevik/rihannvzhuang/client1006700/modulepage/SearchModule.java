/*
 * Inflates the search layout and keeps its text field and button in package-visible fields;
 * ModuleSearchClickListener reads the text field when a click reaches it.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.content.Context;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.renmevik.rihannvzhuang.client1006700.R;

class SearchModule extends LinearLayout {
	EditText text;
	TextView button;
	final ModulePageLayout pageLayout;

	public SearchModule(ModulePageLayout pageLayout, Context context) {
		super(context);
		this.pageLayout = pageLayout;
		this.inflate(context, R.layout.module_search, this);
		this.text = (EditText) this.findViewById(R.id.modulesearch_text);
		this.button = (TextView) this.findViewById(R.id.modulesearch_btn);
	}
}
