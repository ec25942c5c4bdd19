/*
 * Back-button click listener that closes the member card privileges screen by finishing the
 * activity passed in.
 */
package unnamed;

import android.view.View;

import com.belbefen.gouxiangle.business.membercard.ui.MemberCardPrivileges;

public final class MemberCardPrivilegesBackListener implements View.OnClickListener{
	
	final MemberCardPrivileges privilegesActivity;
	
	public MemberCardPrivilegesBackListener(MemberCardPrivileges activity){
		privilegesActivity = activity;
	}

	@Override
	public final void onClick(View arg0) {
		privilegesActivity.finish();		
	}
	
}
