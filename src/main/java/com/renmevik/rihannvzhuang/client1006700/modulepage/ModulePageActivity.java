/*
 * Shows a dynamic page, chosen by an ID passed in the launching intent, either as server-supplied
 * HTML in a web view or as native modules in a scroll view. onCreate installs MainLayout, whose
 * constructor binds the views, wires touch handlers that hide the menu bar, configures the web
 * view, shows a spinner and starts the loadContent runnable on a new thread. That runnable fetches
 * the page, builds a ModulePage from the response, then posts back to the main thread to decide
 * which of the two views is visible. The isLoading flag, shared with the web view client and
 * ReloadAll, keeps a second load from starting while one is running.
 */
package com.renmevik.rihannvzhuang.client1006700.modulepage;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.net.http.SslError;
import android.os.Bundle;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.webkit.CookieSyncManager;
import android.webkit.DownloadListener;
import android.webkit.JsResult;
import android.webkit.SslErrorHandler;
import android.webkit.WebChromeClient;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import com.nd.analytics.NdAnalytics;
import com.renmevik.rihannvzhuang.client1006700.BaseActivity;
import com.renmevik.rihannvzhuang.client1006700.ContentActivityGroup;
import com.renmevik.rihannvzhuang.client1006700.MyApplication;
import com.renmevik.rihannvzhuang.client1006700.R;
import com.renmevik.rihannvzhuang.client1006700.main;

import unnamed.ApiHelper;
import unnamed.ContentLoadTask;
import unnamed.HttpClient;
import unnamed.ModulePage;
import unnamed.ImageLoadTask;
import unnamed.UrlAction;
import unnamed.UrlActionType;
import unnamed.AppHelper;

public class ModulePageActivity extends BaseActivity{
    
	/**
	 * Read from the intent extras in onCreate; with no extras DynaID stays 0 and ActionParam stays
	 * null, which loadContent treats as no extra query text.
	 */
	int DynaID;
	String ActionParam;
	ModulePage modulePage;
	ProgressDialog progressDialog;
	/**
	 * Both handlers are created while the activity is constructed on the main thread, so runnables
	 * posted to them from the loading thread run on the UI thread.
	 */
	Handler loadHandler=new Handler();
	Handler mHandler=new Handler();
	ModulePageLayout modulePageLayout;
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		if(getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.trackCreate(this);
		}
		MyApplication.instance.addActivity(this);
		if(this.getIntent().getExtras()!=null){
			DynaID = this.getIntent().getExtras().getInt("DynaID");
			ActionParam = this.getIntent().getExtras().getString("ActionParam");
		}
		// Replaces whatever the base activity put in mainview; building MainLayout also starts the
		// first content load.
		this.mainview.removeAllViews();
		this.mainview.addView(new MainLayout(this));
	}
	
	
	/**
	 * Set to true when a load starts, and cleared when native modules are added, when a load
	 * fails, or when the web view finishes a page.
	 */
	boolean isLoading=false;
	Runnable loadContent=new Runnable(){
		public void run() {
			try{
				// A run that starts while another load is in progress does nothing at all, not
				// even dismissing the spinner.
				if(!isLoading){
					isLoading=true;
					int id=DynaID;
					// With DynaID 12 and ActionParam "&Type=1" this gives the API base plus
					// "/content/DynaPage." + format + "?DynaID=12&PageSize=20&Type=1". ActionParam
					// is appended as-is, so it must carry its own leading "&".
					String url=ApiHelper.getApiUrl(ModulePageActivity.this,"")+"/content/DynaPage."+ApiHelper.format+"?DynaID="+id+"&PageSize="+20+(ActionParam==null?"":ActionParam);
					url+=ApiHelper.buildCommonParams(ModulePageActivity.this);
					// The network request runs on this background thread; any exception from it or
					// from building the page lands in the catch block below.
					modulePage=new ModulePage(HttpClient.request(ModulePageActivity.this, url, 0, false, true));
					if(modulePage!=null){
						mHandler.post(new Runnable(){
							public void run() {
								// Non-empty HTML means the server sent a whole page. It is loaded
								// with the API URL as base so relative links resolve against it,
								// and isLoading stays true until onPageFinished clears it.
								if(!modulePage.html.equals("")){
									scrollView.setVisibility(View.GONE);
									webView.setVisibility(View.VISIBLE);
									webView.loadDataWithBaseURL(ApiHelper.getApiUrl(ModulePageActivity.this,""), modulePage.html,"text/html","utf-8","");
								}else{
									webView.setVisibility(View.GONE);
									scrollView.setVisibility(View.VISIBLE);
									// A background colour of 0 counts as unset; the background
									// image is fetched asynchronously by ImageLoadTask.
									if(modulePage.backgroundColor!=0) scrollView.setBackgroundColor(modulePage.backgroundColor);
									if(modulePage.backgroundImage!=null && !modulePage.backgroundImage.equals("")){
										new ImageLoadTask(ModulePageActivity.this,scrollView,modulePage.backgroundImage).execute();
									}
									modulePageLayout.addModules(modulePage);
									isLoading=false;
									// Standalone pages refresh their own menu bar, while embedded
									// pages refresh the shared static bar held by
									// ContentActivityGroup.
									if(InnerMode==false){menuBar.setlistAdapter(ModulePageActivity.this, null);}
									else{ContentActivityGroup.menuBar.setlistAdapter(ModulePageActivity.this, null);}
								}
							}					
						});
					}
					// The dismiss runs after the UI work is only posted, so the spinner can close
					// before the page is shown.
					progressDialog.dismiss();
				}
			}catch(Exception e){
				e.printStackTrace();
				// Clearing the flag lets the retry's new run pass the guard above.
				isLoading=false;
				progressDialog.dismiss();
				// The dialog is built on the main thread through the handler. Retry reuses the
				// same progress dialog and starts a new thread with this same runnable, and the
				// other button closes the activity.
				loadHandler.post(new Runnable(){
					public void run() {
						new AlertDialog.Builder(ModulePageActivity.this)
						.setIcon(R.drawable.icon32x32)
			            .setTitle(R.string.prompt)
			            .setMessage(e.getMessage())
			            .setPositiveButton(R.string.retry, new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int whichButton) {
			                	progressDialog.show();
			                	new Thread(loadContent).start();
							}
			            })
			            .setNegativeButton(R.string.closeapp, new DialogInterface.OnClickListener() {
			                public void onClick(DialogInterface dialog, int whichButton) {
			                    finish();
			                }
			            })
			            .show();
					}
				});
			}
		}
	};
	/**
	 * Filled from the "InnerMode" intent extra in MainLayout; true means the page is hosted inside
	 * ContentActivityGroup and uses its menu bar.
	 */
	boolean InnerMode=false;
	
	/**
	 * Its constructor writes the bound views and the progress dialog into the outer activity's
	 * fields, so it must be built before any load runs.
	 */
	class MainLayout extends RelativeLayout{
		
		public MainLayout(Context context) {
			super(context);
			final ModulePageActivity activity=ModulePageActivity.this;
			
			inflate(context, R.layout.modulepage,this);
			// Must be set before the branch below and before loadContent posts its menu bar
			// update, since both read it.
			activity.InnerMode=getIntent().getBooleanExtra("InnerMode", false);
			activity.scrollView=(ScrollView)findViewById(R.id.moduleBaseView);
			activity.modulePageLayout=(ModulePageLayout)findViewById(R.id.modulepageView);
			activity.webView=(WebView)findViewById(R.id.contentwebview);
			
			// Embedded pages skip the title bar setup. Every touch listener here returns false, so
			// hiding the menu bar never consumes the event and the view still scrolls or clicks.
			if(activity.InnerMode){
				activity.webView.setOnTouchListener(new View.OnTouchListener(){
					public boolean onTouch(View arg0, MotionEvent arg1) {
						ContentActivityGroup.menuBar.hide();
						return false;
					}				
				});
				activity.modulePageLayout.setOnTouchListener(new View.OnTouchListener(){
					public boolean onTouch(View v, MotionEvent event) {
						ContentActivityGroup.menuBar.hide();
						switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					    case MotionEvent.ACTION_UP:
					        // On press or release the module layout takes focus if it lacks it.
					        if (!v.hasFocus()) {
					            v.requestFocus();
					        }
					        break;
					    }
						return false;
					}				
				});
			}else{
				// Standalone mode calls initView before it uses the inherited title bar, back
				// button, menu button and menu bar fields.
				initView();
				activity.leftLayout.setVisibility(View.VISIBLE);
		        activity.titlebar.setVisibility(View.VISIBLE);
				activity.btn_left.setImageDrawable(getResources().getDrawable(R.drawable.button_icon_back));
				activity.btn_left.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
						activity.finish();
					}			
				});
				activity.btn_menu.setOnClickListener(new OnClickListener(){
					public void onClick(View v) {
						activity.menuBar.toggle();
					}			
				});
				activity.titlebar.setOnTouchListener(new View.OnTouchListener(){
					public boolean onTouch(View arg0, MotionEvent arg1) {
						activity.menuBar.hide();
						return false;
					}				
				});	
				activity.webView.setOnTouchListener(new View.OnTouchListener(){
					public boolean onTouch(View arg0, MotionEvent arg1) {
						activity.menuBar.hide();
						return false;
					}				
				});
				activity.modulePageLayout.setOnTouchListener(new View.OnTouchListener(){
					public boolean onTouch(View v, MotionEvent event) {
						activity.menuBar.hide();
						switch (event.getAction()) {
					    case MotionEvent.ACTION_DOWN:
					    case MotionEvent.ACTION_UP:
					        if (!v.hasFocus()) {
					            v.requestFocus();
					        }
					        break;
					    }
						return false;
					}				
				});
			}
			
			// The web view is configured before the load thread starts, so any HTML page is shown
			// in a ready view. Cancelling the spinner closes the dialog but does not stop the
			// thread.
			activity.WebViewInit(activity.webView);
			activity.progressDialog = new ProgressDialog(activity);
			activity.progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			activity.progressDialog.setMessage(activity.getString(R.string.loadingstring1));
			activity.progressDialog.setCancelable(true);activity.progressDialog.setCanceledOnTouchOutside(true);activity.progressDialog.show();
			new Thread(activity.loadContent).start();
		}
		
	}
	
	/**
	 * Sets up caching, scripting and rendering for the page view, and installs clients for script
	 * alerts, downloads and navigation.
	 */
	final void WebViewInit(final WebView pageWebView){
		pageWebView.setBackgroundColor(getResources().getColor(R.color.contentbg));
        pageWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        pageWebView.getSettings().setJavaScriptEnabled(true);
        pageWebView.getSettings().setSaveFormData(false);
        pageWebView.getSettings().setSavePassword(false);
        pageWebView.setScrollBarStyle(View.SCROLLBARS_INSIDE_OVERLAY);
        pageWebView.getSettings().setCacheMode(WebSettings.LOAD_CACHE_ELSE_NETWORK);
        pageWebView.setInitialScale(100);
        pageWebView.getSettings().setSupportZoom(false);
        pageWebView.getSettings().setJavaScriptCanOpenWindowsAutomatically(false);
        pageWebView.getSettings().setSupportMultipleWindows(false);
        pageWebView.getSettings().setUseWideViewPort(false);
        pageWebView.getSettings().setLayoutAlgorithm(WebSettings.LayoutAlgorithm.NORMAL);
        // Network images stay blocked during loading so text renders first; onPageFinished lifts
        // the block.
        pageWebView.getSettings().setBlockNetworkImage(true);
        pageWebView.getSettings().setRenderPriority(WebSettings.RenderPriority.HIGH);	
        pageWebView.requestFocusFromTouch();
        pageWebView.requestFocus(WebView.FOCUS_DOWN);
        pageWebView.getSettings().setDatabaseEnabled(true);
        pageWebView.getSettings().setDomStorageEnabled(true);
        pageWebView.setWebChromeClient(new WebChromeClient(){
        	@Override
            public boolean onJsAlert(WebView view, String url, String message, final JsResult result)
            {
                AlertDialog.Builder b = new AlertDialog.Builder(ModulePageActivity.this).setTitle(R.string.prompt)
                .setMessage(message)
                .setPositiveButton(R.string.ensure,new AlertDialog.OnClickListener()
                {
                    public void onClick(DialogInterface dialog, int which)
                    {
                        result.confirm();
                    }
                });
                b.setCancelable(false);
                b.create();
                b.show();
                return true;
            };
        });
        pageWebView.setDownloadListener(new DownloadListener()
        {
            // Downloads are not done in the web view; after the user confirms, the URL is handed
            // to another app through an ACTION_VIEW intent, and the cancel button only closes the
            // dialog.
            public void onDownloadStart(final String url, String userAgent, String contentDisposition, String mimetype, long contentLength)
            {
            	new AlertDialog.Builder(ModulePageActivity.this)
                .setIcon(R.drawable.icon32x32)
                .setTitle(R.string.prompt)
                .setMessage(R.string.warnstring3)
                .setPositiveButton(R.string.ensure,
                    new AlertDialog.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {
                        	Intent intent = new Intent(Intent.ACTION_VIEW);
             				intent.setData(Uri.parse(url));
             				startActivity(intent);
                        }
                    })
                .setNegativeButton(R.string.cancel,
                    new AlertDialog.OnClickListener()
                    {
                        public void onClick(DialogInterface dialog, int which)
                        {

                        }
                    })
                .show();
            }
        });
        
        pageWebView.setWebViewClient(new WebViewClient(){
        
        	@Override
            public void onPageStarted(WebView view, String url, Bitmap favicon)
            {
            		AppHelper.logDebug("ZhuiDebug", "onPageStarted:"+url);
            }
        	@Override
            public void onReceivedSslError(WebView view, SslErrorHandler handler, SslError error)
            {
            	// Any SSL error cancels that load.
            	handler.cancel();
            }
            @Override
            public void onPageFinished(WebView view, String url)
            {
            	AppHelper.logDebug("ZhuiDebug", "onPageFinished");
                super.onPageFinished(view, url);
                // After each page finishes, image loading is re-enabled, isLoading is cleared,
                // cookies are synced and a ContentLoadTask is started for the finished URL.
                view.getSettings().setBlockNetworkImage(false);
        		view.getSettings().setLoadsImagesAutomatically(true);
        		view.setVisibility(View.VISIBLE);
        		isLoading=false;
        		CookieSyncManager.getInstance().sync(); 
        		new ContentLoadTask(ModulePageActivity.this,url,0).execute();
            }
            @Override
            public boolean shouldOverrideUrlLoading(WebView view, String url)
            {
                boolean handledByApp=true;
            	UrlAction urlAction = AppHelper.handleUrl(ModulePageActivity.this, url);
            	// A pass-through action lets the web view load the link itself, by returning
            	// false. Any other action returns true, which means AppHelper has already handled
            	// it and the web view ignores the link.
            	if(urlAction.inner){
            		// The return value of the super call is unused; handledByApp alone decides the
            		// result.
            		super.shouldOverrideUrlLoading(view, url);
        			handledByApp=false;
                }else if(urlAction.type==UrlActionType.ACTIONGROUP){
                	// open the action group's item list
                	int id=Integer.parseInt(urlAction.value);
                	// An action group value of "5" becomes "actionitems:5". A value that is not a
                	// number makes parseInt throw NumberFormatException.
                	AppHelper.handleUrl(ModulePageActivity.this, "actionitems:"+id);
                }
                return handledByApp;
            }
        });
	}
	WebView webView;
	ScrollView scrollView;
	@Override
	protected void onPause() {
		super.onPause();
		// AnalyticsType "1" uses NdAnalytics sessions and "2" uses AppHelper tracking. onResume
		// must check the same way, so that every session started is also stopped.
		if(getString(R.string.AnalyticsType).equals("1"))
		{
			NdAnalytics.onStopSession(this);
		}
		else if(getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.trackPause(this);	
		}
	}	
	@Override
	protected void onResume() {
		super.onResume();
		if(getString(R.string.AnalyticsType).equals("1"))
		{
			NdAnalytics.onStartSession(this);
		}
		else if(getString(R.string.AnalyticsType).equals("2"))
		{
			AppHelper.trackResume(this);	
		}
	}
	/**
	 * Does nothing while a load runs. A new progress dialog replaces the field, which loadContent
	 * reads when it dismisses or retries, and old modules are removed before the new fetch.
	 */
	private void ReloadAll()
	{
		if(!isLoading){
			progressDialog = new ProgressDialog(this);
			progressDialog.setProgressStyle(ProgressDialog.STYLE_SPINNER);
			progressDialog.setMessage(getString(R.string.loadingstring1));
			progressDialog.setCancelable(true);progressDialog.setCanceledOnTouchOutside(true);progressDialog.show();
			modulePageLayout.removeAllViews();
			new Thread(loadContent).start();
		}
	}
	@Override
	protected void onActivityResult(int requestCode, int resultCode, Intent data) {
		super.onActivityResult(requestCode, resultCode, data);
		// Only request code 60234 is handled. Result 1 closes this page, 2 reloads it, 6 passes
		// result 2 to this page's caller and closes, 7 returns to main, and 8 does the same with a
		// RELOAD extra. Other result codes are ignored.
		switch (requestCode) {
		   case 60234:
		   switch (resultCode) {
			      case 1:
			        finish();
			        break;
			      case 2:
			    	ReloadAll();
			        break;
			      case 7:
	 			    Intent i = new Intent(ModulePageActivity.this, main.class);
	 			    // CLEAR_TOP with SINGLE_TOP reuses an existing main instance and finishes
	 			    // every activity above it, this one included, and the intent goes to
	 			    // onNewIntent instead of recreating it.
	 			    i.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
	 			    i.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
	 			    startActivity(i);
					  break;
			      case 8:
			    	Intent reloadIntent = new Intent(ModulePageActivity.this, main.class);
			    	reloadIntent.setFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP);
			    	reloadIntent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
			    	reloadIntent.putExtra("RELOAD", true);
					startActivity(reloadIntent);
					break;
			        			        
			      case 6:
			    	  setResult(2);
			    	  finish();
			        break;
		   }
	       break;
		}
	}
}
