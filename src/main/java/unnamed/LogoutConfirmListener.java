/*
 * Carries out a confirmed logout. It clears the in-memory login info and blanks the stored login
 * string, user name and password. It also clears two keys in the default preferences file, then
 * closes the activity with a result code that its caller can act on.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.SharedPreferences;

final class LogoutConfirmListener implements DialogInterface.OnClickListener {
	private LogoutClickListener parent;
	
	LogoutConfirmListener(LogoutClickListener logoutClickListener) {
		this.parent = logoutClickListener;
	}
	public final void onClick(DialogInterface dialog, int id) {
		ApiHelper.loginInfo = "";
        
		SharedPreferences mySharedPreferences = this.parent.owner.activity.getSharedPreferences("login", Activity.MODE_PRIVATE);
    	SharedPreferences.Editor editor = mySharedPreferences.edit();
        editor.putString("loginstr", "");
        editor.putString("username", ""); 
        editor.putString("password", ""); 
        // commit writes synchronously, so the cleared values are saved before the activity
        // finishes.
        editor.commit();
        // RESULT_FIRST_USER marks this result as a logout, distinct from OK and CANCELED.
        this.parent.owner.activity.setResult(Activity.RESULT_FIRST_USER);
 		
 		SharedPreferences sharedPrefs = this.parent.owner.activity.getBaseContext().getSharedPreferences(  
                "com.renmevik.rihannvzhuang.client1006700_preferences", Context.MODE_PRIVATE);  
        PreferenceWriter prefs = new PreferenceWriter( sharedPrefs );  
        prefs.put( "TSID", "" );  
        prefs.put( "haveSend", false );  

		this.parent.owner.activity.finish();
	}
}
