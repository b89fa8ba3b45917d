/*
 * Shows the current event's registration entries as description views built by AboutUtil.
 * initThings finds the "registration" menu item, whose alias becomes the toolbar title, and reads
 * the event's registration list. onCreate inflates the scrollable layout into the stub before
 * findThings and initView run. initView skips inflation when the list is null or empty.
 */
package com.alderen.shoutout.activity;

import android.os.Bundle;
import android.view.ViewStub;
import android.widget.LinearLayout;

import com.alderen.shoutout.R;
import com.alderen.shoutout.model.About;
import com.alderen.shoutout.util.AboutUtil;

import java.util.List;

public class RegistrationActivity extends DaddyActivity {
    String className="RegistrationACT     ";
    List<About> aboutList;
    AboutUtil aboutUtil;
    LinearLayout about_LL;

    @Override
    public void initThings(){
        super.initThings();
        currentMenuItem = myApp.findMenuItemByRealName("registration");
        aboutList = currentEvent.getRegistrationList();
        aboutUtil = new AboutUtil(this);
    }

    private void findThings() {
        about_LL = findViewById(R.id.about_LL);

    }

    @Override
    public void initView() {
        super.initView();

        if(aboutList != null && aboutList.size() > 0){
            aboutUtil.inflateDescription(about_LL,aboutList,null);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_registration);

        ViewStub stub = findViewById(R.id.layout_stub);
        stub.setLayoutResource(R.layout.scrollable_view);
        // The stub is replaced by scrollable_view before findThings runs, so about_LL can be found
        // wherever it sits in the inflated hierarchy.
        stub.inflate();


        initThings();

        // currentMenuItem is only set in initThings, so the toolbar must be set up after that
        // call.
        setToolbar(currentMenuItem.getAliasName(), false, null);
        findThings();
        initView();
    }


}
